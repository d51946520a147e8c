/*
 * Holds one LoggingTimer, created when the class loads and shared by every user.
 */
package progress;

public final class TimerHolder {
    public static final LoggingTimer INSTANCE = new LoggingTimer();
}
