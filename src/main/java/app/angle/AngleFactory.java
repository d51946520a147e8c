package app.angle;

/**
 * Read once at the start so the angle tables are made before the game.
 */
public final class AngleFactory {

    public static final AngleFactory instance = new AngleFactory();

    public final AngleTable table = AngleTable.instance;
}
