package context;

/**
 * What a game canvas runs in: its midlet.
 */
public class AppContext {

    public final Object midlet;

    public AppContext(Object midlet) {
        this.midlet = midlet;
    }
}
