package sprites;

import app.graphics.Frame;
import graphics.Image;
import vector.anim.AnimationConfig;
import vector.anim.CharWriter;
import vector.anim.OffsetSprite;
import vector.anim.RendererFactory;

/**
 * Cuts an image into frameWidth by frameHeight frames, row by row; each renderer is a frame
 * animation over them, drawn shifted by offsetX, offsetY.
 */
public class SpriteSheet implements RendererFactory {

    public final Image image;
    public final int frameWidth;
    public final int frameHeight;
    public int offsetX;
    public int offsetY;

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public Frame[] getFrames() {
        int columns = Math.max(image.getWidth() / frameWidth, 1);
        int rows = Math.max(image.getHeight() / frameHeight, 1);
        Frame[] frames = new Frame[columns * rows];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new Frame(image, i % columns * frameWidth, i / columns * frameHeight,
                    Math.min(frameWidth, image.getWidth()), Math.min(frameHeight, image.getHeight()));
        }
        return frames;
    }

    @Override
    public CharWriter createRenderer() {
        Frame[] frames = getFrames();
        AnimationConfig config = new AnimationConfig(frames, 360 / frames.length);
        config.offsetX = offsetX;
        config.offsetY = offsetY;
        return new OffsetSprite(config);
    }
}
