/*
 * Declares one callback, onEvent, which receives a single GameEvent.
 */
package listeners;

import gameevents.GameEvent;

public interface GameEventListener {

    void onEvent(GameEvent event);
}
