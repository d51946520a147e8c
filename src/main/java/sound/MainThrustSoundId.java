/*
 * Holds the resource path of the main thrust clip, shared once.
 */
package sound;

public final class MainThrustSoundId {

    public static final MainThrustSoundId INSTANCE = new MainThrustSoundId();

    public final String path = "resource:/wav/mainthrust.wav";
}
