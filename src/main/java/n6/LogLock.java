package n6;

/** Another name of logging.LogLock. */
public class LogLock extends logging.LogLock {
}
