package input;

/** A direction, known by its code (value); directions are told apart by identity. */
public class Direction {
    public final int value;

    public Direction(int value) {
        this.value = value;
    }
}
