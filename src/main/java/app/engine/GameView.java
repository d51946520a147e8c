/*
 * Explosion effect whose colors come from a static pair of shared color slots. start fills both
 * slots from the color mapper at the start position, and each update resets the shared counter and
 * hands the shared track to the normal animation. Because sharedBuffers is static, every GameView,
 * including the six that GameSetup creates, reads and writes the same slots.
 */
package app.engine;

import listener.CompletionListener;

import color.BasicColor;
import color.ColorAnimation;
import color.ColorMapper;
import color.ColorTable;

import game.GameContext;

import app.explosion.ExplosionEffect;

import factory.AnimationFactory;

import geometry.Range;
import geometry.RangeBox;

import layer.LayerFactory;

import logging.LogLock;

import position.Position;

import app.race.TrackController;

import sound.EffectSound;
import sound.SoundPlayer;

import sprites.PrimitiveSprite;

import util.Counter;

import app.view.SoundQueue;

import app.widget.Element;

public final class GameView extends ExplosionEffect {

    /**
     * Shared by all instances and built around a two-element BasicColor array, which start
     * overwrites.
     */
    public static TrackController sharedBuffers = new TrackController(new BasicColor[2]);
    public final SoundQueue soundQueue = SoundPlayer.queue;
    public final ColorMapper colorMapper = ColorMapper.INSTANCE;

    public GameView() {
        super(new AnimationFactory(), new PrimitiveSprite(4, 4, 0, ColorTable.primary.value), new RangeBox(Range.DEFAULT.value, 4, 4), new LayerFactory());
    }

    @Override
    public final void start(final Element entity, final short angle, final short spread, final Position pos, final CompletionListener onEnd) {
        // Super start runs first. Then slot 0 gets the mapped color for pos.value and slot 1 the
        // one for pos.value + 600; for example, pos.value 10 reads mapper entries 10 and 610.
        super.start(entity, angle, spread, pos, onEnd);
        ((BasicColor[]) sharedBuffers.value)[0] = this.colorMapper.get(pos.value);
        ((BasicColor[]) sharedBuffers.value)[1] = this.colorMapper.get(pos.value + 600);
    }

    @Override
    public final void setFrame(final int frame) {
        // Ignores the requested frame and pushes elapsed time one past the full duration.
        this.elapsedDuration = this.fullDuration + 1;
    }

    @Override
    public final synchronized void update(final GameContext context) {
        super.update(context);
        // The effect is marked finished when LogLock does not contain this instance.
        if (!LogLock.contains(this)) {
            this.setFinished(true);
        }
        ((Counter) sharedBuffers.store).reset();
        ((ColorAnimation) this.normalAnim).setTrack(sharedBuffers.currentTrack());
    }

    @Override
    public final void setPosition(final int x, final int y, final int z) {
        // Shifts x and y by 2, so (10, 20) becomes (12, 22), and queues the effect sound on every
        // call.
        this.setLocation(x + 2, y + 2, z);
        this.soundQueue.enqueue(EffectSound.instance);
    }

    @Override
    public final int getDuration() {
        super.getDuration();
        return this.fullDuration;
    }
}
