package metrics;

/** Sizes: tile, the side of a track tile in pixels; pool, the most tiles a lane pool keeps. */
public final class Metrics {
    public static final Metrics INSTANCE = new Metrics();
    public final Metric tile = new Metric(64);
    public final Metric pool = new Metric(256);
}
