package support;

/** Helpers of the race screen. */
public final class GameHelper {
    public static void applyColor(platform.GraphicsContext g, colors.BasicColor color) {
        g.setColor(color.rgb);
    }

    /** Pickups are dropped on the track as a race goes; none are at the start. */
    public static void addDrops() {
    }
}
