/*
 * Exposes one shared final reference to the game's AppVersion record.
 */
package game.racer;

import version.AppVersion;

public final class AppInfo {
	public static final AppVersion info = new AppVersion("ZeptoRacer", "1.2.0", 1);
}
