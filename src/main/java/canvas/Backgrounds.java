package canvas;

/**
 * The drawable the game canvases draw as background; 0 for none.
 */
public final class Backgrounds {

    public static int backgroundResourceId;
}
