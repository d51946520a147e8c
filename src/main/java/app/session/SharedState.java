/*
 * Keeps one session state, created when the class is first loaded.
 */
package app.session;

public final class SharedState {
    public static SessionState shared;
    static {
        shared = new SessionState();
    }
}
