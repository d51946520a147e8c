package display;

/**
 * Whether the display already shows the game: then the background is no longer loaded.
 */
public final class DisplayState {

    public static final DisplayState INSTANCE = new DisplayState();

    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
