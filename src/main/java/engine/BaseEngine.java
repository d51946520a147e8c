package engine;

/** A moving body's speed: primarySpeed along x and secondarySpeed along y (timing.TimeValue). */
public class BaseEngine {
    public final Object primarySpeed = new numbers.Speed(0);
    public final Object secondarySpeed = new numbers.Speed(0);
}
