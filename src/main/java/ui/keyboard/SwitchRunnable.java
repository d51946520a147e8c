/*
 * A Runnable whose behaviour depends on kind. Kind 0 treats target as an Activity implementing
 * ActivityHost and hides the soft keyboard from its game view's window. Any other kind treats
 * target as a Task, runs execute and logs the start and end. Both branches catch Exception and log
 * it instead of propagating it.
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

import task.Task;

public final class SwitchRunnable implements Runnable {

    /**
     * 0 selects keyboard hiding; every other value selects task execution.
     */
    public final int kind;

    public final Object target;

    public SwitchRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    InputMethodManager inputMethodManager =
                        (InputMethodManager) ((Activity) target).getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    Activity activity = ((Activity) target);
                    // The activity must implement ActivityHost; otherwise the ClassCastException
                    // is caught and logged below.
                    ActivityHost activityHost = (ActivityHost) activity;
                    if (activityHost == null) {
                        Logger.log(this, "Activity Null");
                    }
                    // Hide flags of 0 set no restriction such as HIDE_IMPLICIT_ONLY.
                    inputMethodManager.hideSoftInputFromWindow(activityHost.getGameView().getWindowToken(), 0);
                } catch (Exception e) {
                    LogFormatter logUtil = LogFormatter.INSTANCE;
                    // All logging in these runnables holds the lock on Checks.class, so these
                    // blocks never run at the same time on different threads.
                    synchronized (Checks.class) {
                        logUtil = LogFormatter.INSTANCE;
                        Log.i("org.tallezo", logUtil.format("run", "Exception", e));
                    }
                }
                return;
            default:
                try {
                    LogFormatter logUtil = LogFormatter.INSTANCE;
                    synchronized (Checks.class) {
                        logUtil = LogFormatter.INSTANCE;
                        Log.i("org.tallezo", logUtil.format("run", "Start Runnable", null));
                    }
                    ((Task) target).execute();
                    synchronized (Checks.class) {
                        // Reuses the formatter fetched before the task ran.
                        Log.i("org.tallezo", logUtil.format("run", "End Runnable", null));
                    }
                } catch (Exception e1) {
                    LogFormatter logUtil = LogFormatter.INSTANCE;
                    synchronized (Checks.class) {
                        logUtil = LogFormatter.INSTANCE;
                        Log.i("org.tallezo", logUtil.format("run", "Exception", e1));
                    }
                }
        }
    }
}
