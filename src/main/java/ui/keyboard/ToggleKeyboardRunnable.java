/*
 * Forces the soft keyboard toward showing for the activity's game view by toggling it with
 * SHOW_FORCED. Any Exception is caught and logged rather than propagated.
 */
package ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.activity.ActivityHost;

import support.Checks;
import logging.LogFormatter;
import support.Logger;

public final class ToggleKeyboardRunnable implements Runnable {

    public final Activity activity;

    public ToggleKeyboardRunnable(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The activity must implement ActivityHost; otherwise the ClassCastException is caught
            // below.
            ActivityHost activityHost = (ActivityHost) activity;
            if (activityHost == null) {
                Logger.log(this, "Activity Null");
            }
            // toggleSoftInputFromWindow flips the current state, so if the keyboard is already
            // visible this call hides it. Hide flags of 0 set no restriction.
            inputMethodManager.toggleSoftInputFromWindow(activityHost.getGameView().getWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            LogFormatter logUtil = LogFormatter.INSTANCE;
            // Logs under the same Checks.class lock that SwitchRunnable uses.
            synchronized (Checks.class) {
                logUtil = LogFormatter.INSTANCE;
                Log.i("org.tallezo", logUtil.format("run", "Exception", e));
            }
        }
    }
}
