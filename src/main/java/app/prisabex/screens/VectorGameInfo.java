package app.prisabex.screens;

import platform.AppInfo;

public final class VectorGameInfo {

    /**
     * Application info for the MiniPrisaBexVector build.
     */
    public static final AppInfo info = new AppInfo("MiniPrisaBexVector", "1.2.0", 1);
}
