package e5;

/**
 * Screen centre and size, index 0 the x axis (the display info's arrays).
 */
public final class Geometry {

    public static final Geometry instance = new Geometry();

    public final int[] centers = displayinfo.DisplayInfo.instance.center;
    public final int[] widths = displayinfo.DisplayInfo.instance.size;
}
