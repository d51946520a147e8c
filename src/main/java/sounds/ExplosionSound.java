/*
 * Points to effects.ExplosionSound.ALT_INSTANCE, the object SoundId.destroyed takes its path from.
 */
package sounds;

public final class ExplosionSound {

    public static final effects.ExplosionSound instance = effects.ExplosionSound.ALT_INSTANCE;
}
