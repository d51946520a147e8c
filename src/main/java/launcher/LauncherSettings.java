/*
 * A shared holder whose options field starts as the Options singleton.
 */
package launcher;

import app.config.Options;

public final class LauncherSettings {

    public static final LauncherSettings instance = new LauncherSettings();

    public Options options = Options.INSTANCE;
}
