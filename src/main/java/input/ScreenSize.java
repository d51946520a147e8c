package input;

/**
 * The touch grid's columns (it has four rows) and the number of key codes (0 ... 63).
 */
public final class ScreenSize {

    public static final ScreenSize instance = new ScreenSize();

    public final int columns = 4;
    public final int totalCount = 64;
}
