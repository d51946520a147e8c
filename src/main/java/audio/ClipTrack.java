package audio;

/**
 * A track that plays a short clip.
 */
public class ClipTrack extends media.Track {

    public ClipTrack(final int index) {
        super(index);
    }
}
