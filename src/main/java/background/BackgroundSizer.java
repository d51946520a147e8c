package background;

/**
 * The size the background is drawn at: the content view's.
 */
public final class BackgroundSizer {

    public static final BackgroundSizer INSTANCE = new BackgroundSizer();

    public int width;
    public int height;

    public void setSize(int width, int height, String caller) {
        this.width = width;
        this.height = height;
    }
}
