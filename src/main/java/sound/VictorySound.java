/*
 * Plays the clip whose path WinSoundId holds, through one shared instance.
 */
package sound;

import org.tallezo.Sound;

public final class VictorySound extends Sound {

    public static final VictorySound instance = new VictorySound();

    public VictorySound() {
        super(WinSoundId.INSTANCE.path);
    }
}
