/*
 * An Animator that logs element append and remove events, and whose INSTANCE ContainerPanel passes
 * to its base Registry. One StringBuilder is cleared and refilled for each message. Every log call
 * is made while holding the LogLock class monitor.
 */
package app.widget;

import android.util.Log;
import animation.Animator;
import logging.LogFormatter;
import logging.LogLock;

public final class LogListener extends Animator {

    public static final LogListener INSTANCE = new LogListener();
    public final StringBuilder buffer = new StringBuilder();

    public LogListener() {
        super(24, 0);
    }

    @Override
    public final void onAppend(Element element) {
        // Clearing first keeps text from the previous message out of this one.
        this.buffer.delete(0, this.buffer.length());
        // Appending the element uses its toString, which for Element writes the debug fields.
        String text = this.buffer.append("append: ").append(element).toString();
        LogFormatter formatter = LogFormatter.INSTANCE;
        
        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("append", text, null));
        }
    }

    @Override
    public final void onRemoveResult(Element element, boolean valid) {
        // An invalid removal first logs the element with a fresh Exception, whose stack trace
        // records the call path. The result line is logged in both cases.
        if (!valid) {
            String message = element.toString();
            Exception exception = new Exception();

            LogFormatter formatter = LogFormatter.INSTANCE;

            synchronized (LogLock.class) {
                Log.i("org.tallezo", formatter.format("remove", message, exception));
            }
        }
        this.buffer.delete(0, this.buffer.length());
        String text = this.buffer.append("Remove: ").append(valid).toString();
        
        LogFormatter formatter = LogFormatter.INSTANCE;
        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("remove", text, null));
        }
    }

    @Override
    public final void onRemove(Element element) {
        this.buffer.delete(0, this.buffer.length());
        String text = this.buffer.append("Remove: ").append(element).toString();
        LogFormatter formatter = LogFormatter.INSTANCE;

        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("remove", text, null));
        }
    }

}
