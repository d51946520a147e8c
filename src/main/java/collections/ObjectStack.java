package collections;

/** The counter of a pool of capacity objects: next hands them out in turn. */
public class ObjectStack extends util.Counter {
    public ObjectStack(int capacity) {
        super(capacity);
    }
}
