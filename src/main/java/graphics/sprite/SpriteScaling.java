package graphics.sprite;

/** The scale sprites are drawn at. */
public final class SpriteScaling {
    public final int scale;

    public SpriteScaling(int scale) {
        this.scale = scale;
    }

    public static SpriteScaling create(int scale) {
        return new SpriteScaling(scale);
    }
}
