package log;

import app.prisabex.screens.StarField;

/** Another name of logging.DebugLog, which also makes the star fields of the menus. */
public class DebugLog extends logging.DebugLog {
    public static StarField createStarField(int x, int y) {
        return new StarField(x, y, 100, 8);
    }
}
