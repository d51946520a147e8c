package effects;

/**
 * Holds the run sound's path, which StepSound plays.
 */
public final class RunSound {

    public static final RunSound INSTANCE = new RunSound();

    public final String path = "resource:/wav/run.wav";
}
