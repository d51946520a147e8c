/*
 * Holds the resource path of the lose clip in one shared instance.
 */
package sound;

public final class LoseSoundId {

    public static final LoseSoundId INSTANCE = new LoseSoundId();

    public final String path = "resource:/wav/youlose.wav";
}
