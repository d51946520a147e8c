package track;

/** Tells road tiles (road and start) from the rest. */
public final class KindMatcher {
    public static final KindMatcher instance = new KindMatcher();

    public boolean matches(render.IntegerValue kind) {
        return kind != null && kind.value != tracks.TrackLayout.GRASS;
    }
}
