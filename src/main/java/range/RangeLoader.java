package range;

/** A width by height frame size of a sheet, as registerSprites registers it. */
public final class RangeLoader extends sheets.SpriteFrame {

    public RangeLoader(RangeSource source, int width, int height) {
        super((sheets.SpriteSheet) source, width, height);
    }
}
