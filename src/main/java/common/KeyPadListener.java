package common;

import android.view.View;
import android.view.animation.Animation;

/**
 * Plays the configured animations one after another on the pads, in the configured order: each
 * end starts the next, and the last one ends the run.
 */
public final class KeyPadListener implements Animation.AnimationListener {

    public final View keyView;
    public final AnimationConfig config;
    public int step;

    public KeyPadListener(View keyView, AnimationConfig config) {
        this.keyView = keyView;
        this.config = config;
    }

    @Override
    public void onAnimationEnd(Animation ended) {
        if (ended == null) {
            step = 0;
        }
        if (step >= config.order.length) {
            return;
        }
        final int index = config.order[step++];
        final Animation animation = config.animations[index];
        animation.setAnimationListener(this);
        config.pads[index].startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
