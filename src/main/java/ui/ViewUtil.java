package ui;

import android.app.Activity;
import loading.ProgressBar;

/** Holds the loading progress and the activity it is shown for. */
public final class ViewUtil {

    public static final ViewUtil INSTANCE = new ViewUtil();

    public static final ProgressBar progressBar = new app.LoadingView();

    public Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }
}
