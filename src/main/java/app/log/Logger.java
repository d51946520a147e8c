/*
 * Static logger that finds the caller's stack frame for each record and passes the record to every
 * registered handler; at startup the only handler is a ConsoleLogHandler. The ignored class and
 * method sets, filled in the static block, decide which frames count as the logger itself.
 */
package app.log;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

public final class Logger {

    public static final HashSet ignoredClasses;
    public static final HashSet ignoredMethods;
    public static boolean loggingDisabled;
    public static Vector handlers;
    
    static {
        String clazzName = Logger.class.getName();
        ignoredClasses = new HashSet();
        ignoredMethods = new HashSet();
        loggingDisabled = false;
        handlers = new Vector();
        ignoredClasses.add(clazzName);
        LogHandler handler = new ConsoleLogHandler();
        handlers.add(handler);
        ignoredMethods.add("debug");
        ignoredMethods.add("log");
        ignoredMethods.add("error");
        ignoredMethods.add("fatal");
        ignoredMethods.add("info");
        ignoredMethods.add("warn");
    }

    // Records the first calling frame outside the logger as the location
    public static void log(int level, String message, Throwable throwable) {
        StackTraceElement location = null;
        if (!loggingDisabled) {
            try {
                // Walks a fresh stack trace, in which frame 0 is this method.
                StackTraceElement[] lines = (new Throwable()).getStackTrace();
                boolean foundLog = false;
                for (int i = 0; i < lines.length - 1; i++) {
                    // Example: frames log, error, tick in classes Logger, Logger, Game. At i=0 the
                    // next frame is Logger, so it is skipped. At i=1 the next frame, Game.tick, is
                    // neither an ignored class nor named like a log method, so it becomes the
                    // location.
                    if (ignoredClasses.contains(lines[i].getClassName())) {
                        String callerClass =
                            lines[i + 1].getClassName();
                        if (callerClass.startsWith("java.") ||
                                callerClass.startsWith("sun.") ||
                                ignoredClasses.contains(callerClass)) {
                                foundLog = false;
                                continue;
                        }
                        if (!ignoredMethods.contains(lines[i + 1].getMethodName())) {
                            String name = lines[i + 1].getClassName();
                            // Filters the interface proxy away
                            if (name.startsWith("$Proxy")) {
                                location = lines[i + 2];
                            } else {
                                location = lines[i + 1];
                            }
                            break;
                        }
                        else {
                            // The caller is a method named like a log level in another class, such
                            // as a wrapper's info. The scan then goes on to the first later frame
                            // whose method name is not in ignoredMethods.
                            foundLog = true;
                        }
                    }
                    else if (foundLog) {
                        if (!ignoredMethods.contains(lines[i].getMethodName())) {
                            location = lines[i];
                            break;
                        }
                    }
                }
                // When no frame matches, the outermost frame is used.
                if (location == null) {
                    location = lines[lines.length - 1];
                }
            }
            catch (Throwable e) {
                // Any failure during the scan turns location lookup off for all later calls.
                // Records are still published, with a null location.
                loggingDisabled = true;
            }
        }
        LogRecord record = new LogRecord(level, message, location, throwable);
        Enumeration e = handlers.elements();
        while (e.hasMoreElements()) {
            LogHandler handler = (LogHandler)e.nextElement();
            handler.publish(record);
        }
    }

    public static void error(String message, Throwable throwable) {
        // throwable must be non-null, since its toString is appended to the message.
        log(LogRecord.ERROR, "error " + message + " " + throwable.toString(), throwable);
    }

}
