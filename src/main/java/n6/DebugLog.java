package n6;

/** Another name of the debug log. */
public class DebugLog extends logging.DebugLog {
}
