package app.display;

import displayinfo.DisplayInfo;

import geometry.Point;
import geometry.RangeBox;

/**
 * The game's areas on the display: where it runs and where it is shown (the whole display).
 */
public final class Display {

    public static final Display instance = new Display();

    public final RangeBox gameRunBounds;
    public final RangeBox gameDisplayBounds;

    public Display() {
        final int[] size = DisplayInfo.instance.size;
        gameRunBounds = new RangeBox(new Point(), size[0], size[1]);
        gameDisplayBounds = new RangeBox(new Point(), size[0], size[1]);
    }
}
