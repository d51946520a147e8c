/*
 * Plays the clip whose path LoseSoundId holds, through one shared instance.
 */
package sound;

import org.tallezo.Sound;

public final class DefeatSound extends Sound {

    public static final DefeatSound instance = new DefeatSound();

    public DefeatSound() {
        super(LoseSoundId.INSTANCE.path);
    }
}
