package mines;

/**
 * A pooled mine of the race; laid, it lies where it was dropped as a track item.
 */
public class Mine extends items.TrackItem {

    public final Object position;

    public Mine(Object position) {
        this.position = position;
    }
}
