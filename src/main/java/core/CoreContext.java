package core;

import app.config.Settings;

/**
 * The engine's shared context: the app settings.
 */
public final class CoreContext {

    public static final CoreContext instance = new CoreContext();

    public final Settings settings = Settings.INSTANCE;
}
