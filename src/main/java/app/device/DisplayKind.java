package app.device;

/**
 * The display class the score scales with: 1 for a phone.
 */
public final class DisplayKind {

    public static final DisplayKind instance = new DisplayKind();

    public int value = 1;
}
