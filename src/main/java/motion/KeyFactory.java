package motion;

/**
 * Integer keys of a layer's properties table.
 */
public final class KeyFactory {

    public static final KeyFactory instance = new KeyFactory();

    public Integer get(final int key) {
        return numbers.Curve.INSTANCE.get(key);
    }
}
