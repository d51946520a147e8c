/*
 * Declares a single way to obtain the TrackController that supplies item lists.
 */
package app.prisabex.core;

import app.race.TrackController;

public interface ContentProvider {

    TrackController getItemList();
    
}
