/*
 * A sink that log records are handed to, one per publish call.
 */
package app.log;

public interface LogHandler {

    void publish(LogRecord record);
}
