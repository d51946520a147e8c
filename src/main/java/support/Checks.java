package support;

/** Another name of logging.LogLock. */
public class Checks extends logging.LogLock {
}
