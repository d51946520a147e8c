package session;

/** The track being raced. */
public final class Session {
    public static track.TrackModel.Table trackInfo;
}
