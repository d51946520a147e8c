package geometry;

/** A queue of objects (a collection.ObjectList). */
public class Queue extends collection.ObjectList {
    public Queue(int capacity) {
        super(capacity);
    }
}
