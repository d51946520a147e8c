/*
 * Holds one shared instance with a default area built with value zero.
 */
package app.control;

import app.shape.Area;

public final class Areas {

    public static final Areas instance = new Areas();

    public final Area defaultArea = new Area(0);
}
