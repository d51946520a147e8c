package app.audio;

import org.tallezo.Sound;

/**
 * Sound played from the boss WAV resource.
 */
public final class BossMusic extends Sound {

    public BossMusic() {
        // The resource path is fixed; the shared instance below uses it at class load.
        super("resource:/wav/boss.wav");
    }

    public static BossMusic instance = new BossMusic();
}
