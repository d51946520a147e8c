package screen;

/** Another name of displayinfo.DisplayInfo. */
public class ScreenInfo extends displayinfo.DisplayInfo {
}
