package coords;

/** One axis value of a position; toString prints it. */
public class Axis {
    public int value;

    public String toString() {
        return Integer.toString(value);
    }
}
