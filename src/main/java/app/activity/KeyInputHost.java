/*
 * Activity host that also lets callers replace its key-input view.
 */
package app.activity;

import android.view.View;

public interface KeyInputHost extends ActivityHost {
    void setKeyInputView(View view);
}
