package app.shape;

/**
 * The part of a sprite that hits: its whole box, or a smaller one inside it.
 */
public class Area {

    public final int inset;

    public Area(int inset) {
        this.inset = inset;
    }
}
