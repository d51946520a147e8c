/*
 * Holds one shared instance carrying the medium sound's resource path.
 */
package engine;

public final class MediumSound {

    public static final MediumSound INSTANCE = new MediumSound();

    public final String path = "resource:/wav/medium.wav";
}
