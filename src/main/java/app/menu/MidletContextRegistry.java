/*
 * Finds the context of the running application. A context bound to the current thread wins;
 * otherwise the one stored for currentMidlet in a map keyed by application is used. Each map
 * lookup logs the application and the map contents while holding a lock on Globals.class.
 */
package app.menu;

import android.util.Log;
import app.race.TrackController;
import common.Globals;
import logging.LogFormatter;
import midlet.Application;

import java.util.WeakHashMap;

public final class MidletContextRegistry {

    /**
     * Read first by currentContext. When it holds nothing for this thread, the lookup falls back
     * to currentMidlet.
     */
    public static ThreadLocal currentThreadContext =
        new ThreadLocal();
    
    /**
     * As a WeakHashMap, it can drop an application's entry once nothing else references that
     * application.
     */
    public static WeakHashMap contexts =
        new WeakHashMap();
    
    public static ContextListener listener =

        null;

    public static Application currentMidlet =

        null;
    
    public static final MidletContextRegistry instance =
        new MidletContextRegistry();

    public static MidletContext lookupContext(
        final Application midlet) {

        String message = " MIDlet: " + midlet +
            " MIDletContexts: " + contexts;

        LogFormatter formatter =
            LogFormatter.instance;

        synchronized (Globals.class) {

            Log.i("org.tallezo",
                formatter.format("getMIDletContext()",
                message, null));
        }

        // Gives null when the application has no entry, in which case lookupDisplay throws a
        // NullPointerException.
        return (MidletContext) contexts.get(midlet);
    }

    public static TrackController lookupDisplay(
        final Application midlet) {

        return lookupContext(midlet).display;
    }

    public static MidletContext currentContext() {
        
        MidletContext context = 
            (MidletContext) currentThreadContext.get();

        if (context != null) {

            return context;
        }
        
        return lookupContext(currentMidlet);
    }
}
