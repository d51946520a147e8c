package sheets;

/** The width by height frame size of a sprite sheet. */
public class SpriteFrame {

    public final SpriteSheet sheet;
    public final int width;
    public final int height;

    public SpriteFrame(SpriteSheet sheet, int width, int height) {
        this.sheet = sheet;
        this.width = width;
        this.height = height;
    }
}
