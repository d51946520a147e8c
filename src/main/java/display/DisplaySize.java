package display;

/** Another name of displayinfo.DisplayInfo; it shares its state. */
public class DisplaySize extends displayinfo.DisplayInfo {
    public static final DisplaySize INSTANCE = new DisplaySize();
}
