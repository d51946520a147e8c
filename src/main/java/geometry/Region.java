package geometry;

/** A width by height frame size from an origin. */
public final class Region extends sheets.SpriteFrame {

    public final Object origin;

    public Region(Object origin, int width, int height) {
        super(null, width, height);
        this.origin = origin;
    }
}
