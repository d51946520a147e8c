package app.value;

/** Another name of the boxed-int cache; it shares numbers.Curve's values. */
public class IntCache extends numbers.Curve {
    public static final IntCache instance = new IntCache();
}
