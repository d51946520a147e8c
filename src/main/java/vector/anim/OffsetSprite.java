package vector.anim;

import platform.GraphicsContext;

/**
 * Sprite animation variant that applies a fixed drawing offset to every frame.
 *
 * <p>
 * Inherits frame cycling and state handling from {@link FrameAnimation}; only
 * rendering adds the configured offset.
 */
public final class OffsetSprite extends FrameAnimation {

    public int offsetX;
    public int offsetY;

    /**
     * Offsets are copied once from the config, so later changes to that config do not move this
     * sprite.
     */
    public OffsetSprite(AnimationConfig config) {
        super(config);
        this.offsetX = config.offsetX;
        this.offsetY = config.offsetY;
    }

    /**
     * Only the position is shifted; frame selection stays with FrameAnimation.
     */
    @Override
    public final void draw(GraphicsContext surface, int x, int y) {
        // Apply configured translation before drawing the current frame.
        surface.drawFrame(
                x + offsetX,
                y + offsetY,
                0,
                currentFrame);
    }
}
