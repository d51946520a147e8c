/*
 * Holds the resource path of the small thrust clip, shared once.
 */
package sound;

public final class SmallThrustSoundId {

    public static final SmallThrustSoundId INSTANCE = new SmallThrustSoundId();

    public final String path = "resource:/wav/smallthrust.wav";
}
