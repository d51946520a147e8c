/*
 * Holds the resource path of the bomb clip in one shared instance.
 */
package sound;

public final class BombSoundId {

    public static final BombSoundId INSTANCE = new BombSoundId();

    public final String path = "resource:/wav/bomb.wav";
}
