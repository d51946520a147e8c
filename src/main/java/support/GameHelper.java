package support;

/** Helpers of the race screen. */
public final class GameHelper {
    public static void applyColor(platform.GraphicsContext g, colors.BasicColor color) {
        g.setColor(color.rgb);
    }

    /** No pickups lie on the track at the start of a race. */
    public static void addDrops() {
    }
}
