package log;

/** Another name of the debug log. */
public class LogNotice extends logging.DebugLog {
}
