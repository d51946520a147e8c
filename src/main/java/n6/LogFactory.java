package n6;

/** Another name of the log formatter (logging.LogFormatter). */
public class LogFactory extends logging.LogFormatter {
    public static final LogFactory instance = new LogFactory();
}
