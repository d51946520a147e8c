package directions;

/** The grid builder handed to every track layout. */
public class Direction extends layout.Direction {
    public Direction(int value) {
        super(value);
    }
}
