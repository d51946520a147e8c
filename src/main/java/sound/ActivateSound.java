/*
 * Plays the clip whose path PowerUpSoundId holds, through one shared instance.
 */
package sound;

import org.tallezo.Sound;

public final class ActivateSound extends Sound {

    public static final ActivateSound instance = new ActivateSound();

    public ActivateSound() {
        super(PowerUpSoundId.INSTANCE.path);
    }
}
