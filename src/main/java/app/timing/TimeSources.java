/*
 * Holds one shared TimeSource, DEFAULT, whose remaining time starts at zero.
 */
package app.timing;

public final class TimeSources {

    public static final TimeSource DEFAULT = new TimeSource();
}
