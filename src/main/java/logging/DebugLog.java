/*
 * Writes tagged debug lines through android.util.Log, with every static helper funnelling into
 * write at a fixed priority. write turns the source into a name, adds the method when one is
 * given, and formats the line with LogFormatter. It prints under the tag "org.tallezo" while
 * holding LogLock.class, the monitor ProgressBar also takes, so these writers print one line at a
 * time.
 */
package logging;

import android.util.Log;

/** Writes one debug line naming the source and method through android.util.Log. */
public class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public static void write(int priority, String message, Object source, String method, Throwable e) {
        // A String source is used as is, any other object gives its class name (an a.B object
        // gives "a.B"), and null gives "".
        String name = source == null ? "" : source instanceof String ? (String) source : source.getClass().getName();
        synchronized (LogLock.class) {
            // With name "a.B" and method "run", the line reads "a.B.run: message"; a null method
            // leaves just "a.B: message".
            Log.println(priority, "org.tallezo", LogFormatter.INSTANCE.format(
                method == null ? name : name + "." + method, message, e));
        }
    }

    public static void log(String message, Object source, String method) {
        write(Log.INFO, message, source, method, null);
    }

    public static void log(Object source, String message) {
        write(Log.INFO, message, source, null, null);
    }

    public static void debug(String message, Object source, String method) {
        write(Log.DEBUG, message, source, method, null);
    }

    public static void info(String message, Object source, String method) {
        write(Log.INFO, message, source, method, null);
    }

    public static void put(String message, Object source, String method) {
        write(Log.INFO, message, source, method, null);
    }

    public static void put(Object source, String message) {
        write(Log.INFO, message, source, null, null);
    }

    /**
     * The throwable is passed on so that LogFormatter appends its stack trace below the message.
     */
    public static void error(String message, Object source, String method, Throwable e) {
        write(Log.ERROR, message, source, method, e);
    }

    public static void error(Object source, String message) {
        write(Log.ERROR, message, source, null, null);
    }

    public static void putException(String message, Object source, String method, Throwable e) {
        write(Log.ERROR, message, source, method, e);
    }

    /** Lines go out as they are written, so nothing waits here. */
    public void flush() {
        System.out.flush();
    }
}
