package animation;

/** A car part's ratio table. */
public final class FrameAnimation extends ratio.RatioTable {
}
