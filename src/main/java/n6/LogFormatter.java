package n6;

/** Another name of the log formatter; instance is logging.LogFormatter's. */
public class LogFormatter extends logging.LogFormatter {
}
