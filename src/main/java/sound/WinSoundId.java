/*
 * Holds the resource path of the win clip, shared once.
 */
package sound;

public final class WinSoundId {

    public static final WinSoundId INSTANCE = new WinSoundId();

    public final String path = "resource:/wav/youwin.wav";
}
