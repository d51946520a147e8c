/*
 * Plays the clip whose path BeamSoundId holds, through one instance.
 */
package sound;

import org.tallezo.Sound;

public final class SoundCue extends Sound {

    public static final SoundCue INSTANCE = new SoundCue();

    public SoundCue() {
        super(BeamSoundId.INSTANCE.path);
    }
}
