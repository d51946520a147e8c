/*
 * Holds the shot pattern in use, which can be replaced while running.
 */
package weapons;

import patterns.ShotPattern;

public final class ShotPatterns {

    public static ShotPattern current = new ShotPattern(2);
}
