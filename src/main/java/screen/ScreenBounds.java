package screen;

/** The box a car's sprite is drawn in. */
public final class ScreenBounds {
    /**
     * CAR is one 20 by 20 box shared by every user; width and height cannot change after
     * construction.
     */
    public static final ScreenBounds CAR = new ScreenBounds(20, 20);
    private final int width;
    private final int height;

    public ScreenBounds(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
