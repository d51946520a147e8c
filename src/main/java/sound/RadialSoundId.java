/*
 * Holds the resource path of the radial clip, shared once.
 */
package sound;

public final class RadialSoundId {

    public static final RadialSoundId INSTANCE = new RadialSoundId();

    public final String path = "resource:/wav/radial.wav";
}
