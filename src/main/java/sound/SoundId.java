package sound;

import org.tallezo.Sound;

/**
 * The torpedo sound; destroyed is the sound of a destroyed car.
 */
public final class SoundId extends Sound {

    public static final SoundId INSTANCE = new SoundId("resource:/wav/torpedo.wav");
    public static final SoundId instance = INSTANCE;
    public static final SoundId destroyed = new SoundId(effects.ExplosionSound.ALT_INSTANCE.path);

    public SoundId(String path) {
        super(path);
    }
}
