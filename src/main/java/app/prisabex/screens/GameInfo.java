package app.prisabex.screens;

import platform.AppInfo;

public final class GameInfo {

    /**
     * Application info for the MiniPrisaBex build.
     */
    public static final AppInfo info = new AppInfo("MiniPrisaBex", "1.2.0", 1);
}
