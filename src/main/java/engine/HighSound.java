/*
 * Holds one shared instance carrying the high sound's resource path.
 */
package engine;

public final class HighSound {

    public static final HighSound INSTANCE = new HighSound();

    public final String path = "resource:/wav/high.wav";
}
