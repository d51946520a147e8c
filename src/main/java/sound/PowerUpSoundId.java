/*
 * Holds the resource path of the power-up clip, shared once.
 */
package sound;

public final class PowerUpSoundId {

    public static final PowerUpSoundId INSTANCE = new PowerUpSoundId();

    public final String path = "resource:/wav/powerupshield.wav";
}
