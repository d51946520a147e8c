package common;

import android.view.View;
import android.view.animation.Animation;

/**
 * The key view, its pad views, the animations to play and the order they are played in.
 */
public final class AnimationConfig {

    public final View keyView;
    public final View[] pads;
    public final Object extra;
    public Animation[] animations;
    public int[] order;

    public AnimationConfig(View keyView, View[] pads, Object extra) {
        this.keyView = keyView;
        this.pads = pads;
        this.extra = extra;
    }
}
