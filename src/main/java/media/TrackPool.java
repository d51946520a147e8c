package media;

/**
 * The tracks sound effects play on, made as they are asked for.
 */
public final class TrackPool {

    public static final TrackPool instance = new TrackPool();

    public final collection.ObjectList tracks = new collection.ObjectList();

    public synchronized Track get(final int index) {
        while (tracks.size <= index) {
            tracks.add(new audio.ClipTrack(tracks.size));
        }
        return (Track) tracks.get(index);
    }
}
