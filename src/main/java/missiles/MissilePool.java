package missiles;

/** The missiles made up front (value: the counter, store: the missiles). */
public final class MissilePool {
    public static final app.race.TrackController POOL = new app.race.TrackController(12);
}
