/*
 * Wraps an animation, draws a label beside it and forwards frame calls to the wrapped target.
 * nextFrame advances the target only after frameDelay has elapsed. It fires the handler event on
 * DefaultPathSource.instance whenever the target sits on its last frame.
 */
package scene.layer;

import app.util.ValueHolder;

import assets.LabelWriter;

import dispatch.EventDispatcher;

import platform.GraphicsContext;

import resource.Resource;

import sprite.FrameAnimation;

import timing.GameClock;
import timing.TimeDelay;

import vector.anim.CharWriter;
import vector.anim.DefaultPathSource;
import vector.anim.BaseShape;

public final class OffsetLayer extends BaseShape {
    public LabelWriter content;
    public BaseShape target;
    public int offsetX;
    public int offsetY;
    public int spacing;
    public int rowCount;
    public ValueHolder handler;
    public TimeDelay frameDelay;

    public OffsetLayer(LabelWriter content, FrameAnimation target, Resource resource, 
                       int offsetX, int offsetY, int spacing, int rowCount, int bufferSize) {
        this.content = content;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.spacing = spacing;
        this.rowCount = rowCount;
        this.handler = new ValueHolder(this);
        // target is assigned above because getFrameCount reads it. Integer division means
        // bufferSize 120 over 4 frames gives a delay of 30, and a target with zero frames throws
        // ArithmeticException.
        int rows = bufferSize / getFrameCount();
        this.frameDelay = new TimeDelay(rows);
        resource.prepare();
    }

    @Override
    public int getFrameCount() {
        return target.getFrameCount();
    }

    @Override
    public void paint(GraphicsContext g, int x, int y) {
        // The label sits at the offset, and the target is drawn further right by spacing and
        // further down by rowCount.
        content.paint(g, x + this.offsetX, y + this.offsetY);
        target.paint(g, x + this.offsetX + this.spacing, y + this.offsetY + this.rowCount);
    }

    @Override
    public void setFrame(int frame) {
        target.setFrame(frame);
    }

    @Override
    public int getFrame() {
        return target.getFrame();
    }

    @Override
    public void previousFrame() {
        target.previousFrame();
    }

    @Override
    public void nextFrame() {
        if (frameDelay.isElapsed(GameClock.instance.currentTime)) {
            target.nextFrame();
        }
        // Notify listeners once the wrapped animation reaches its last frame
        if (target.getFrame() == getFrameCount() - 1) {
            // The check runs on every call, so the event fires again on each call while the last
            // frame holds, not only on the step that reaches it.
            DefaultPathSource singularSource = DefaultPathSource.instance;
            EventDispatcher pool;
            synchronized (DefaultPathSource.class) {
                pool = DefaultPathSource.instance;
            }
            // The instance is read under the DefaultPathSource class monitor, and the event
            // carries the holder built on this layer.
            pool.fireEvent(handler);
        }
    }
}
