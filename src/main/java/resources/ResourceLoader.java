package resources;

import app.loader.SceneResourceLoader;

/** Loads the racer's resources: first its paths and sounds (type 10), then its sprites (type 9). */
public final class ResourceLoader {
    public static void loadAll() {
        new SceneResourceLoader(10).run();
        new SceneResourceLoader(9).run();
    }
}
