package n6;

/** Another name of the log lock. */
public class LogUtil extends logging.LogLock {
}
