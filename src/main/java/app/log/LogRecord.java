/*
 * Plain record of one log call: level, message, calling frame and optional throwable, read by log
 * handlers.
 */
package app.log;

public final class LogRecord {

    public int level;
    public String message;
    public StackTraceElement location;
    public Throwable throwable;

    /**
     * ConsoleLogHandler sends records at this level to System.err instead of System.out.
     */
    public static final int ERROR = 4;

    public LogRecord(int level, String message, StackTraceElement location, Throwable throwable) {
        System.currentTimeMillis();
        this.level = level;
        this.message = message;
        this.location = location;
        this.throwable = throwable;
    }

}
