package animations;

/** The animations running in a race, ended with the race. */
public final class AnimationManager {
    public static final AnimationManager INSTANCE = new AnimationManager();
    public final collection.ObjectList running = new collection.ObjectList();

    public void reset() {
        running.clear();
    }
}
