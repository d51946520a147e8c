package org.tallezo;

/**
 * Single shared instance at class load; the nested classes declare no members.
 */
public final class AppState {

    public static final AppState INSTANCE = new AppState();
    public Preferences preferences = new Preferences();
    public Settings settings = new Settings();
    public Graphics graphics = new Graphics();
    public Sound sound = new Sound();

    public final class Sound {
    }

    public final class Graphics {
    }

    public final class Settings {
    }

    public final class Preferences {
    }
}
