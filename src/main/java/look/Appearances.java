package look;

/**
 * The named text looks; standard is the plain one.
 */
public final class Appearances {

    public static final Appearances instance = new Appearances();

    public final Appearance standard = new Appearance();
}
