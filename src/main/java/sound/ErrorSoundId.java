/*
 * Holds the resource path of the error clip in one shared instance.
 */
package sound;

public final class ErrorSoundId {

    public static final ErrorSoundId INSTANCE = new ErrorSoundId();

    public final String path = "resource:/wav/error.wav";
}
