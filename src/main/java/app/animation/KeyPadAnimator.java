/*
 * Moves a pad view with translate animations in response to direction input. Each direction
 * callback picks one of four arrays of four moves and stores it in the shared AnimationConfig.
 * applyAnimation then sets the next rotation order from the counter and calls the KeyPadListener
 * built over the same config. The arrays differ only in distance and duration.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import input.Direction;

import common.AnimationConfig;
import common.KeyPadListener;

import anim.Animator;

import util.Counter;

public final class KeyPadAnimator extends Animator {

    public static KeyPadAnimator instance;
    public AnimationConfig layout;
    public KeyPadListener listener;
    public Counter counter;
    // Orders are cycled through, one per animation
    public final int[][] rotationOrders =
    {
        { 0, 1, 2, 3 },
        { 1, 0, 2, 3 },
        { 2, 1, 0, 3 },
        { 3, 1, 2, 0 }
    };

    /**
     * Moves of 1 pixel up, down, left and right, in that order, matching the index layout of the
     * other three arrays.
     */
    public final Animation[] upAnimations;

    /**
     * The same four directions moved 3 pixels, given 100 ms linear timing below.
     */
    public final Animation[] downAnimations;

    /**
     * 7-pixel moves, set to 120 ms each below.
     */
    public final Animation[] leftAnimations;

    /**
     * 15-pixel moves, set to 140 ms each below.
     */
    public final Animation[] rightAnimations;

    public final View keyView;
    public final View padView;

    public KeyPadAnimator(View keyView, View padView) {
        super(3, 0);
        // TranslateAnimation takes fromX, toX, fromY, toY as absolute pixel deltas, so (0, 0, 0,
        // -1) shifts the view 1 pixel up.
        TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                -1.0f);
        TranslateAnimation moveDown = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                1.0f);
        TranslateAnimation moveLeft = new TranslateAnimation(0.0f, -1.0f, 0.0f,
                0.0f);
        TranslateAnimation moveRight = new TranslateAnimation(0.0f, 1.0f, 0.0f,
                0.0f);

        TranslateAnimation moveUp2 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                -3.0f);
        TranslateAnimation moveDown2 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                3.0f);
        TranslateAnimation moveLeft2 = new TranslateAnimation(0.0f, -3.0f, 0.0f,
                0.0f);
        TranslateAnimation moveRight2 = new TranslateAnimation(0.0f, 3.0f, 0.0f,
                0.0f);

        TranslateAnimation moveUp3 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                -7.0f);
        TranslateAnimation moveDown3 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                7.0f);
        TranslateAnimation moveLeft3 = new TranslateAnimation(0.0f, -7.0f, 0.0f,
                0.0f);
        TranslateAnimation moveRight3 = new TranslateAnimation(0.0f, 7.0f, 0.0f,
                0.0f);

        TranslateAnimation moveUp4 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                -15.0f);
        TranslateAnimation moveDown4 = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                15.0f);
        TranslateAnimation moveLeft4 = new TranslateAnimation(0.0f, -15.0f,
                0.0f, 0.0f);
        TranslateAnimation moveRight4 = new TranslateAnimation(0.0f, 15.0f,
                0.0f, 0.0f);

        upAnimations = new Animation[] { moveUp, moveDown, moveLeft, moveRight };

        downAnimations = new Animation[] { moveUp2, moveDown2, moveLeft2,
                moveRight2 };

        leftAnimations = new Animation[] { moveUp3, moveDown3, moveLeft3,
                moveRight3 };

        rightAnimations = new Animation[] { moveUp4, moveDown4, moveLeft4,
                moveRight4 };

        this.keyView = keyView;
        this.padView = padView;

        for (int index = 0; index < downAnimations.length; index++) {
            Animation animation = downAnimations[index];
            animation.setDuration(100);
            animation.setInterpolator(new LinearInterpolator());
        }

        for (int index = 0; index < leftAnimations.length; index++) {
            Animation animation = leftAnimations[index];
            animation.setDuration(120);
            animation.setInterpolator(new LinearInterpolator());
        }

        for (int index = 0; index < rightAnimations.length; index++) {
            Animation animation = rightAnimations[index];
            animation.setDuration(140);
            animation.setInterpolator(new LinearInterpolator());
        }

        // Passes padView for all four target slots, one slot per animation in each array.
        this.layout = new AnimationConfig(keyView, new View[] { padView,
                padView, padView, padView }, null);

        this.listener = new KeyPadListener(keyView, layout);
        // Sized to the number of rotation orders so that its index selects a row of
        // rotationOrders.
        this.counter = new Counter(rotationOrders.length);

    }

    @Override
    public void onDirection(Direction direction) {
        AnimationDirections directions = AnimationDirections.INSTANCE;
        // Directions are compared by reference against the shared AnimationDirections instances. A
        // direction that matches none leaves the previous array in place but still triggers
        // applyAnimation.
        if (direction == directions.up) {
            layout.animations = upAnimations;
        } else if (direction == directions.down) {
            layout.animations = downAnimations;
        } else if (direction == directions.left) {
            layout.animations = leftAnimations;
        } else if (direction == directions.right) {
            layout.animations = rightAnimations;
        }
        applyAnimation();
    }

    @Override
    public void onDown() {
        // onDown, onLeft and onRight skip direction matching and pick their array directly.
        layout.animations = downAnimations;
        applyAnimation();
    }

    @Override
    public void onLeft() {
        layout.animations = leftAnimations;
        applyAnimation();
    }

    @Override
    public void onRight() {
        layout.animations = rightAnimations;
        applyAnimation();
    }

    public void applyAnimation() {
        // Example: with counter.index 2 the order is {2, 1, 0, 3}, which swaps the first and third
        // slots; next() then advances the index for the following call.
        layout.order = rotationOrders[counter.index];
        counter.next();
        // Calls the listener's end-of-animation callback directly with a null Animation, so the
        // config just updated is acted on without a real animation ending.
        listener.onAnimationEnd(null);
    }
}
