/*
 * Holds four distinct Direction instances; KeyPadAnimator matches directions by identity, so
 * callers must pass these exact objects.
 */
package app.animation;

import input.Direction;

public final class AnimationDirections {

    public static final AnimationDirections INSTANCE = new AnimationDirections();

    public Direction up = new Direction(3);
    public Direction down = new Direction(3);
    public Direction left = new Direction(3);
    public Direction right = new Direction(3);
}
