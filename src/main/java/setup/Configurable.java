package setup;

/**
 * Whether the game's setup changed since it was last built, and what runs once it is.
 */
public class Configurable {

    public boolean changed = true;
    public Runnable callback = new Runnable() {
        public void run() {
        }
    };
}
