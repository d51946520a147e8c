package numbers;

/** Another name of the boxed-int cache; it shares Curve's values. */
public class IntegerCache extends Curve {
    public static final IntegerCache INSTANCE = new IntegerCache();
    public static final IntegerCache instance = INSTANCE;
}
