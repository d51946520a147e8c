/*
 * Holds one shared instance carrying the race sound's resource path.
 */
package engine;

public final class RaceSound {

    public static final RaceSound INSTANCE = new RaceSound();

    public final String path = "resource:/wav/race.wav";
}
