/*
 * Exposes SoundPlayer.INSTANCE again, so sounds played here share its queue.
 */
package sound;

public final class MusicPlayer {

    public static final SoundPlayer INSTANCE = SoundPlayer.INSTANCE;
}
