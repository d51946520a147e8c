/*
 * Paints three text lines, white then yellow, spaced two font heights apart around the vertical
 * middle.
 */
package surface;

import platform.AppInfo;
import platform.GraphicsContext;

/**
 * The boot screen's text: the game's name and version, centred, and "Loading".
 */
public class InfoSurfaceHandler extends SurfaceHandler {

    public final AppInfo info;

    public InfoSurfaceHandler(AppInfo info) {
        this.info = info;
    }

    @Override
    public void paint(GraphicsContext graphics, int width, int height) {
        final int line = graphics.getFont().getHeight();
        graphics.setColor(0xFFFFFF);
        // With height 320 and a 16-pixel font the three lines get y 128, 160 and 192.
        graphics.drawString(info.name, width / 2, height / 2 - line * 2, 17);
        graphics.drawString("Version " + info.version, width / 2, height / 2, 17);
        graphics.setColor(0xFFFF00);
        graphics.drawString("Loading", width / 2, height / 2 + line * 2, 17);
    }
}
