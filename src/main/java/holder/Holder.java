package holder;

/**
 * A value held for whoever reads it.
 */
public class Holder {

    public Object value;
}
