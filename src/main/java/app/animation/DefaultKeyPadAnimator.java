/*
 * Plain Animator built with arguments (3, 0) and nothing added.
 */
package app.animation;

import anim.Animator;

public final class DefaultKeyPadAnimator extends Animator {

    public DefaultKeyPadAnimator()
    {
        super(3, 0);
    }

}
