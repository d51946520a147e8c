/*
 * Holds the resource path of the power-down clip, shared once.
 */
package sound;

public final class PowerDownSoundId {

    public static final PowerDownSoundId INSTANCE = new PowerDownSoundId();

    public final String path = "resource:/wav/powerdownshield.wav";
}
