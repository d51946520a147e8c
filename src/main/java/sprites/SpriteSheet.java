package sprites;

import app.graphics.Frame;
import graphics.Image;
import vector.anim.AnimationConfig;
import vector.anim.CharWriter;
import vector.anim.OffsetSprite;
import vector.anim.RendererFactory;

/**
 * app.sprite.TiledSprite (an image cut into frameWidth by frameHeight frames, row
 * by row) as a renderer factory: each renderer is a frame animation over the frames, drawn shifted
 * by offsetX, offsetY. A frame larger than the image gives one frame of the whole image.
 */
public class SpriteSheet extends app.sprite.TiledSprite implements RendererFactory {

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }

    public Frame[] getFrames() {
        if (frameCount == 0) {
            return new Frame[] {new Frame(image, 0, 0, Math.min(frameWidth, image.getWidth()),
                    Math.min(frameHeight, image.getHeight()))};
        }
        Frame[] frames = new Frame[frameCount];
        for (int i = 0; i < frameCount; i++) {
            frames[i] = new Frame(image, xs[i], ys[i], frameWidth, frameHeight);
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
