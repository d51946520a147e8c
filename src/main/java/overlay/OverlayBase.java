package overlay;

import platform.GraphicsContext;

/** An overlay that draws nothing unless overridden. */
public class OverlayBase implements app.overlay.Overlay {

    @Override
    public void draw(GraphicsContext g) {
    }
}
