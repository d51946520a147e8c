package position;

/**
 * A value a pooled effect is started with (a shot's colour).
 */
public class Position {

    public int value;
}
