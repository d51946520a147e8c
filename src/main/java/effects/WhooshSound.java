package effects;

/**
 * Holds one shared resource path for the whoosh sound.
 */
public final class WhooshSound {

    public static final WhooshSound INSTANCE = new WhooshSound();

    public final String path = "resource:/wav/whoosh.wav";
}
