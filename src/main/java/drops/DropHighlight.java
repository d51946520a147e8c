package drops;

/** The highlight drawn around a drop: a 20 by 20 outline (a BoxSprite) in the highlight colour. */
public final class DropHighlight extends sprites.BoxSprite {

    public DropHighlight() {
        super(20, 20, color.Colors.instance.highlight);
    }
}
