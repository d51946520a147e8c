/*
 * Runs an explosion-style effect. Each process call grows the 20x20 area until the frame counter
 * reaches 400, and advances a shared image track, so every instance cycles through the four images
 * in step. setPosition offsets the given point by 10, which is half the 20-unit size, resets the
 * size and plays the explosion sound.
 */
package game.scene;

import app.explosion.ExplosionEffect;
import app.race.TrackController;
import app.prisabex.core.ScalingContext;
import audio.Sound;
import sound.SoundPlayer;
import behavior.Behavior;
import util.Counter;
import geometry.Range;
import geometry.Rectangle;
import graphics.Image;
import graphics.ImageCache;
import graphics.TrackAnimation;
import render.Renderer;
import sprites.PrimitiveSprite;
import support.Checks;

public final class GameScene extends ExplosionEffect {

    /**
     * Static, so all instances share one current track, and every process call on any instance
     * increments its store counter once.
     */
    public static TrackController images =
        new TrackController(new Image[] {ImageCache.INSTANCE.explosion,
            ImageCache.INSTANCE.flare, ImageCache.INSTANCE.burst, ImageCache.INSTANCE.spark});

    public int frameCounter;

    public GameScene() {
        super(new Behavior(), new PrimitiveSprite(20, 20, 0,
            images.currentTrack()), new Rectangle(
            Range.INSTANCE.origin, 20, 20), new Renderer());
    }

    @Override
    public final void setPosition(int x, int y, int z) {
        // Width and height are reset to 20 after the shift, so a reused instance starts again from
        // the base size.
        setLocation(x + 10, y + 10, z);

        setWidth(20);
        setHeight(20);

        SoundPlayer.INSTANCE.play(Sound.explosion);
    }

    @Override
    public final void process(ScalingContext scalingContext) {
        super.process(scalingContext);
        // Finishing is only flagged here; growth and the track update below still run in this same
        // call.
        if (!Checks.isActive(this)) {
            setFinished(true);
        }

        if (frameCounter < 400) {
            // Pre-increment, then integer division. Frames 1 to 19 add 0, frames 20 to 39 add 1
            // each, and frame 400 adds 20. The 400 cap ends all growth.
            int heightWidth = (++frameCounter) / 20;

            setHeight(height + heightWidth);
            setWidth(width + heightWidth);
        }

        // This cast requires normalAnim to be a TrackAnimation; any other type throws
        // ClassCastException.
        TrackAnimation anim = (TrackAnimation) normalAnim;
        anim.setTrack(images.currentTrack());

        ((Counter) images.store).increment();
    }

    @Override
    public final void advance(int rotateInc) {
        // The increment is added without any bound or clamp.
        elapsed += rotateInc;
    }

    @Override
    public final int computeDuration() {
        // The superclass return value is ignored, and the duration field is returned instead.
        super.computeDuration();
        return duration;
    }
}
