/*
 * Holds the resource path of the beam clip in one shared instance.
 */
package sound;

public final class BeamSoundId {

    public static final BeamSoundId INSTANCE = new BeamSoundId();

    public final String path = "resource:/wav/beam.wav";
}
