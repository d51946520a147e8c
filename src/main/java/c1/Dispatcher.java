package c1;

/** A shared event dispatcher (h2.EventHandler). */
public class Dispatcher extends h2.EventHandler {
    static final Dispatcher INSTANCE = new Dispatcher();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }
}
