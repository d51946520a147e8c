/*
 * Plays the clip whose path RadialSoundId holds, through one shared instance.
 */
package sound;

import org.tallezo.Sound;

public final class EffectSound extends Sound {

    public static final EffectSound instance = new EffectSound();

    public EffectSound() {
        super(RadialSoundId.INSTANCE.path);
    }
}
