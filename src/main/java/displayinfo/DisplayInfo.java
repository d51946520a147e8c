package displayinfo;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import config.Range;

/**
 * The display, one shared state: size (also sizes, dimensions, lastSize) is {width, height},
 * center its middle, origin {0, 0}, range 0..height. It starts at the device's display metrics;
 * setSize gives it the game view's size.
 */
public class DisplayInfo {
    static final int[] SIZE = new int[2];
    static final int[] CENTER = new int[2];
    static final int[] ORIGIN = new int[2];
    static final Range RANGE = new Range(0, 0);

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        setSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static final DisplayInfo INSTANCE = new DisplayInfo();
    public static final DisplayInfo instance = INSTANCE;

    public final int[] size = SIZE;
    public final int[] sizes = SIZE;
    public final int[] dimensions = SIZE;
    public final int[] lastSize = SIZE;
    public final int[] center = CENTER;
    public final int[] origin = ORIGIN;
    public final Range range = RANGE;

    public static void setSize(int width, int height) {
        synchronized (SIZE) {
            SIZE[0] = width;
            SIZE[1] = height;
            CENTER[0] = width / 2;
            CENTER[1] = height / 2;
            RANGE.max = Integer.valueOf(height);
        }
    }

    public boolean isVertical() {
        return size[1] > size[0];
    }
}
