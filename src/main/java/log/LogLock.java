package log;

import selection.Selection;

/** Another name of logging.LogLock; shared.paintSource is the app's text paint cache. */
public class LogLock extends logging.LogLock {
    public static final LogLock shared = new LogLock();

    public final Object paintSource = new render.PaintCache();

    public static Selection createSelection() {
        return new Selection();
    }
}
