package org.tallezo;

/**
 * Single shared instance at class load.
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
        /** The GL layouts, as given. */
        public int[] gl(int[] layouts) {
            return layouts;
        }
    }

    public final class Settings {
        /** The plain layout first: no ad service runs here. */
        public int[] ads(int[] layouts) {
            return layouts;
        }
    }

    public final class Preferences {
        /** No background drawable is chosen: 0. */
        public int getBackgroundResourceId() {
            return 0;
        }
    }
}
