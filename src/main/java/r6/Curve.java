package r6;

/** Another name of the boxed-int cache; it shares numbers.Curve's values. */
public class Curve extends numbers.Curve {
    public static final Curve instance = new Curve();
}
