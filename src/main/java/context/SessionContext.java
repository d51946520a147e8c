package context;

/**
 * The played session: what a game's end is recorded under.
 */
public final class SessionContext {

    public static final SessionContext instance = new SessionContext();

    public final Object session = "Session";

    public Object getSession() {
        return session;
    }
}
