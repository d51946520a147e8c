/*
 * Single-method hook for posting a Runnable to the UI thread.
 */
package app.activity;

public interface UiThreadExecutor {
    void runOnUiThread(Runnable runnable);
}
