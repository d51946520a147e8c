/*
 * Plays the clip whose path SmallThrustSoundId holds, through one shared instance.
 */
package sounds;

import org.tallezo.Sound;

public final class MoveSound extends Sound {

    public static final MoveSound instance = new MoveSound();

    public MoveSound() {
        super(sound.SmallThrustSoundId.INSTANCE.path);
    }
}
