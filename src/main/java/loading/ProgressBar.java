package loading;

import android.util.Log;
import logging.LogFormatter;
import logging.LogLock;

/**
 * The loading progress: value of max, with the text of the step now loading. Each step is logged.
 */
public class ProgressBar {

    public int value;
    public int max = 100;
    public String text = "";

    public void start() {
        value = 0;
    }

    public void addPortion(int portion, String label) {
        set(value + portion, max, label);
    }

    public void update(int total, int step, String title) {
        set(step, total, title);
    }

    public void showProgress(int delay, int step, String prefix) {
        set(step, max, prefix);
    }

    private void set(int value, int max, String text) {
        this.value = value;
        this.max = max;
        this.text = text;
        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format("progress", text + " " + value + "/" + max, null));
        }
    }
}
