package effects;

/** The effects running in a race, ended with the race. */
public final class EffectsManager {
    public static final EffectsManager INSTANCE = new EffectsManager();
    public final collection.ObjectList running = new collection.ObjectList();

    public void reset() {
        running.clear();
    }
}
