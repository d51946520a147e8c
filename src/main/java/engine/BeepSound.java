package engine;

/**
 * Holds one shared resource path for the beep sound.
 */
public final class BeepSound {

    public static final BeepSound INSTANCE = new BeepSound();

    public final String path = "resource:/wav/beep.wav";
}
