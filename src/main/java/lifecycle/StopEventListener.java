/*
 * Receives the StopEvent that StopEventHandler.fire passes to each listener.
 */
package lifecycle;

public interface StopEventListener {

    void onStop(StopEvent event);
}
