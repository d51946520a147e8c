package r6;

/**
 * One axis of motion: velocity in thousandths of a pixel per frame, displacement the whole pixels
 * it gives this frame.
 */
public class Counter {

    public long velocity;
    public int displacement;

    public void accelerate(final int amount) {
        velocity += amount;
    }
}
