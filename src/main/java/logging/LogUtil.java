package logging;

/** Another name of the log lock. */
public class LogUtil extends LogLock {
}
