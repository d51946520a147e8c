/*
 * Shares the effects package's jump sound under this package's name.
 */
package d4;

public final class JumpSound {

    public static final effects.JumpSound instance = effects.JumpSound.INSTANCE;
}
