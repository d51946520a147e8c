package effects;

import org.tallezo.Sound;

/**
 * Sound that plays the jump wav, shared as one instance.
 */
public class JumpSound extends Sound {

    public static final JumpSound INSTANCE = new JumpSound();

    public JumpSound() {
        super("resource:/wav/jump.wav");
    }
}
