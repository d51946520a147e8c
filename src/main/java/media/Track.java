package media;

/**
 * A track of the track pool, by index.
 */
public class Track {

    public final int index;

    public Track(final int index) {
        this.index = index;
    }
}
