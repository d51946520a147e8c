/*
 * Follows soft keyboard visibility from keyboard events. It posts show or hide tasks to the
 * activity's UI thread and records the outcome in keyboardShown. The constructor calls clear on
 * the shared event handler before adding itself. close always posts a hide, while pause posts one
 * only when the flag says the keyboard is shown.
 */
package ui.keyboard;

import android.app.Activity;

import app.util.ValueHolder;

import h2.EventHandler;

import input.KeyboardEvent;
import input.KeyboardEvents;
import input.KeyboardListener;

import motion.Animator;

import support.Logger;

public final class KeyboardVisibilityListener extends Animator implements KeyboardListener {

    public final ToggleKeyboardRunnable showKeyboardTask;

    public final SwitchRunnable hideKeyboardTask;

    public boolean keyboardShown;

    public Activity activity;

    public KeyboardVisibilityListener(Activity activity) {
        super(0, 0);
        this.activity = activity;

        showKeyboardTask = new ToggleKeyboardRunnable(activity);
        // Kind 0 makes SwitchRunnable hide the keyboard for this activity.
        hideKeyboardTask = new SwitchRunnable(0, activity);
        EventHandler keyboardEvents =
            KeyboardEvents.handler;
        keyboardEvents.clear();
        keyboardEvents.addListener(this);
    }

    @Override
    public final void onKeyboardStateChanged(KeyboardEvent keyboardStateEvent) {
        // Unboxing requires the event value to be a non-null Boolean; otherwise a cast or null
        // exception is thrown.
        boolean eventIsVisible = (Boolean) keyboardStateEvent.value;
        if (eventIsVisible) {
            activity.runOnUiThread(showKeyboardTask);
            // The flag is set right after posting, before the UI thread has actually run the task.
            keyboardShown = true;
        } else {
            activity.runOnUiThread(hideKeyboardTask);
            keyboardShown = false;
        }
    }

    @Override
    public final void onEvent(ValueHolder state) {
        // Only logs; visibility changes arrive through onKeyboardStateChanged.
        Logger.log(this,
            "Use Custom onEvent Methods for needed optimization");
    }

    @Override
    public final void close() {
        activity.runOnUiThread(hideKeyboardTask);
        keyboardShown = false;
    }

    @Override
    public final void pause() {
        // When the flag already says hidden, no hide task is posted.
        if (keyboardShown) {
            activity.runOnUiThread(hideKeyboardTask);
            keyboardShown = false;
        }
    }
}
