package engine;

/**
 * Holds the boost sound's path, which each EngineState plays as its boostSound.
 */
public final class BoostSound {

    public static final BoostSound INSTANCE = new BoostSound();

    public final String path = "resource:/wav/boost.wav";
}
