/*
 * Exposes an activity's UI-thread posting, game and key-input views, and window manager.
 */
package app.activity;

import android.view.View;
import android.view.WindowManager;

public interface ActivityHost {
    void runOnUiThread(Runnable runnable);
    View getGameView();
    View getKeyInputView();
    WindowManager getWindowManager();
}
