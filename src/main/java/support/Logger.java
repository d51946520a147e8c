package support;

/** Another name of the debug log. */
public class Logger extends logging.DebugLog {
}
