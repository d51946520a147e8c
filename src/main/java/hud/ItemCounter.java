package hud;

/**
 * A counted pickup on the HUD (count is PartAction's): its text and width.
 */
public final class ItemCounter extends parts.PartAction {

    public pickup.PickupInfo info;
    public char[] text;
    public Formatter formatter = new Formatter();
    public int width;

    public static final class Formatter {

        public int maxLength = 3;

        public char[] toChars(final int value) {
            return Integer.toString(value).toCharArray();
        }
    }
}
