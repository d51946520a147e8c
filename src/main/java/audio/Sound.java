package audio;

/**
 * The explosion sound (the scene's shots).
 */
public final class Sound extends org.tallezo.Sound {

    public static final Sound explosion = new Sound(effects.ExplosionSound.ALT_INSTANCE.path);

    public Sound(String path) {
        super(path);
    }
}
