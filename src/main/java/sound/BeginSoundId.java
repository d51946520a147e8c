/*
 * Holds the resource path of the begin clip in one shared instance.
 */
package sound;

public final class BeginSoundId {

    public static final BeginSoundId INSTANCE = new BeginSoundId();

    public final String path = "resource:/wav/begin.wav";
}
