/*
 * Holds one shared instance carrying the low sound's resource path.
 */
package engine;

public final class LowSound {

    public static final LowSound INSTANCE = new LowSound();

    public final String path = "resource:/wav/low.wav";
}
