/*
 * Plays the clip whose path BeginSoundId holds, through one shared instance.
 */
package sound;

import org.tallezo.Sound;

public final class LevelStartSound extends Sound {

    public static final LevelStartSound instance = new LevelStartSound();

    public LevelStartSound() {
        super(BeginSoundId.INSTANCE.path);
    }
}
