package logging;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Builds the log line "method: message", followed by the stack trace of the throwable if any. */
public class LogFormatter {
    public static final LogFormatter INSTANCE = new LogFormatter();
    public static final LogFormatter instance = INSTANCE;

    public String format(String method, String message, Throwable e) {
        StringBuilder line = new StringBuilder();
        if (method != null) {
            line.append(method).append(": ");
        }
        line.append(message);
        if (e != null) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            line.append('\n').append(trace);
        }
        return line.toString();
    }
}
