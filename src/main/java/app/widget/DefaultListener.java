/*
 * A shared Animator built with the arguments 24 and 0 and nothing more.
 */
package app.widget;

import animation.Animator;

public final class DefaultListener extends Animator {
    public static final DefaultListener INSTANCE = new DefaultListener();

    public DefaultListener() {
        super(24, 0);
    }
}
