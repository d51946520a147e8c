/*
 * Holds the resource path of the select clip, shared once.
 */
package sound;

public final class SelectSoundId {

    public static final SelectSoundId INSTANCE = new SelectSoundId();

    public final String path = "resource:/wav/select.wav";
}
