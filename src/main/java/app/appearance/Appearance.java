package app.appearance;

/**
 * Whether the played ship uses the alternate key layout (strafe on the arrows).
 */
public final class Appearance {

    public static final Appearance instance = new Appearance();

    public boolean alternate;
}
