/*
 * Holds the track controller that acts as one application context's display.
 */
package app.menu;

import app.race.TrackController;

public final class MidletContext {
    
    public TrackController display;
}
