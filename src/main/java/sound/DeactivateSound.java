/*
 * Plays the clip whose path PowerDownSoundId holds, through one shared instance of it.
 */
package sound;

import org.tallezo.Sound;

public final class DeactivateSound extends Sound {

    public static final DeactivateSound instance = new DeactivateSound();

    public DeactivateSound() {
        super(PowerDownSoundId.INSTANCE.path);
    }
}
