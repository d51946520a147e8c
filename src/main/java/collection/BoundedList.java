package collection;

/**
 * A list of at most bound items; the counter of a pool of that size.
 */
public class BoundedList extends util.Counter {

    public BoundedList(int bound) {
        super(bound);
    }
}
