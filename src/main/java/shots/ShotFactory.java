package shots;

import app.widget.Element;

/**
 * Makes the shot that a weapon fires from source at x, y, z along angle.
 */
public interface ShotFactory {

    Element create(Element source, int x, int y, int z, short angle, short spread, config.ShotConfig config, shot.ShotInfo info);
}
