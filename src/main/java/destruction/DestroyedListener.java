package destruction;

/**
 * Called by DestroyedEventHandler.fire when this listener is among the game's players.
 */
public interface DestroyedListener {

    void onDestroyed(DestroyedEvent event);
}
