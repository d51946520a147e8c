package d4;

/**
 * The runner's step: the run sound.
 */
public final class StepSound extends org.tallezo.Sound {

    public static final StepSound instance = new StepSound();

    public StepSound() {
        super(effects.RunSound.INSTANCE.path);
    }
}
