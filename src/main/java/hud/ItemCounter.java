package hud;

/**
 * A counted pickup on the HUD (count is PartAction's): its text and width.
 */
public final class ItemCounter extends parts.PartAction {

    public pickup.PickupInfo info;
    public char[] text;
    public Formatter formatter = new Formatter();
    public int width;

    /** Lets one item loose; the text shows the count left, as pickUp shows the count added. */
    @Override
    public app.widget.Element create(java.util.Hashtable params, int x, int y, int z) {
        text = formatter.toChars(count - 1);
        return super.create(params, x, y, z);
    }

    public static final class Formatter {

        public int maxLength = 3;

        /** The value right-aligned in maxLength characters, the width the HUD measures. */
        public char[] toChars(final int value) {
            final String text = Integer.toString(value);
            final char[] chars = new char[Math.max(maxLength, text.length())];
            java.util.Arrays.fill(chars, ' ');
            text.getChars(0, text.length(), chars, chars.length - text.length());
            return chars;
        }
    }
}
