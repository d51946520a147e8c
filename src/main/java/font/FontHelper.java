package font;

/** Text placement for a text size. */
public final class FontHelper {

    public static final FontHelper instance = new FontHelper();

    /** How far left of its anchor text of the given size starts: a quarter of the size. */
    public int getOffset(int scale) {
        return scale >> 2;
    }
}
