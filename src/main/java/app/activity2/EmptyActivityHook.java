/*
 * A shared Direction built with 0 whose onActivity hook does nothing with the activity it
 * receives.
 */
package app.activity2;

import android.app.Activity;

import app.hook.Direction;

public final class EmptyActivityHook extends Direction {
    public static final EmptyActivityHook instance = new EmptyActivityHook();

    public EmptyActivityHook() {
        super(0);
    }

    @Override
    public final void onActivity(Activity activity) {
    }
}
