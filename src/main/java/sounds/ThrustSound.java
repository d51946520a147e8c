/*
 * Plays the clip whose path MainThrustSoundId holds, through one shared instance.
 */
package sounds;

import org.tallezo.Sound;

public final class ThrustSound extends Sound {

    public static final ThrustSound instance = new ThrustSound();

    public ThrustSound() {
        super(sound.MainThrustSoundId.INSTANCE.path);
    }
}
