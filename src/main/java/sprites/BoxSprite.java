/*
 * Draws a rectangle outline of width by height at the given position in the colour held in count;
 * the constructor sets the size and hands the state to setState.
 */
package sprites;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import vector.anim.CharWriter;

public class BoxSprite extends CharWriter
    implements Paintable
{

    public final void draw(GraphicsContext graphics, int x, int y)
    {
        ((PaintDescriptor)descriptor).getClass();
        graphics.setColor(count);
        graphics.drawRect(x, y, width, height);
    }

    public BoxSprite(int width, int height, SpriteState state)
    {
        super(0);
        this.width = width;
        this.height = height;
        setState(state);
    }

    public int width;
    public int height;
}
