/*
 * Slices an image into equal frames read left to right, then top to bottom, and stores each
 * frame's top-left pixel in xs and ys. setFrame picks the current frame after a range check.
 */
package app.sprite;

import game.level.TableHelpers;
import graphics.Image;

public class TiledSprite extends FrameBase {
    public Image image;
    public int frame;
    public int columns;
    public int frameCount;

    public int[]xs;
    public int[]ys;

    public TiledSprite(Image image, int frameWidth, int frameHeight) {
        super(frameWidth, frameHeight);

        int columns = image.getWidth() / frameWidth;
        int rows = image.getHeight() / frameHeight;

        // A size mismatch only prints a message and construction goes on. Integer division rounds
        // the counts down, so the frame count can end up zero.
        if ((image.getWidth() % frameWidth != 0) || (image.getHeight() % frameHeight != 0) || (columns == 0) || (rows == 0)) {
            StringBuilder sb = TableHelpers.newStringBuilder("*******Exception if not OpenGL: Image: w: ");
            sb.append(image.getWidth());
            sb.append(" h: ");
            sb.append(image.getHeight());
            sb.append(" frame: w: ");
            sb.append(frameWidth);
            sb.append(" h: ");
            sb.append(frameHeight);

            System.out.println(sb.toString());
        }

        this.image = image;
        this.columns = columns;
        this.frameCount = columns * rows;

        xs = new int[frameCount];
        ys = new int[frameCount];

        for (int index = 0; index < frameCount; index++) {
            // With 3 columns and 16 by 16 frames, for example, index 4 gives x = (4 % 3) * 16 = 16
            // and y = (4 / 3) * 16 = 16.
            xs[index] = (index % this.columns) * this.frameWidth;
            ys[index] = (index / this.columns) * this.frameHeight;
        }
    }

    public final void setFrame(int sequenceIndex) {
        // Valid frames run from zero to frameCount minus one. With zero frames, every index
        // throws.
        if ((sequenceIndex < 0) || (sequenceIndex >= frameCount)) {
            throw new IndexOutOfBoundsException("frame: " + sequenceIndex + " max: " + frameCount);
        }
        
        this.frame = sequenceIndex;
    }
}
