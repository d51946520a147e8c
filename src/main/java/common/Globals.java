package common;

import java.util.Vector;

/** Another name of logging.LogLock; instance also holds the menu entries of the app. */
public class Globals extends logging.LogLock {
    public static final Globals instance = new Globals();

    public final Vector entries = new Vector();
}
