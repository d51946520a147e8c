/*
 * Exposes SoundPlayer.INSTANCE under another name, so both share one queue.
 */
package sound;

public final class GameSoundPlayer {

    public static final SoundPlayer player = SoundPlayer.INSTANCE;
}
