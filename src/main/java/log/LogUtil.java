package log;

/** Another name of the log lock. */
public class LogUtil extends logging.LogLock {
}
