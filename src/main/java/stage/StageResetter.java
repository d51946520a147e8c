package stage;

/**
 * Resets the stage's images: one path can name other images in the next stage (the explosions at
 * scale 2), so decoded images are dropped and read again.
 */
public final class StageResetter {

    public void load() {
        resources.Resources.manager.images.clear();
    }
}
