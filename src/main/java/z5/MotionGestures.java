package z5;

import input.Direction;

import screen.Screen;

/**
 * The single motions a touch can make, one direction each (the game action it is for).
 */
public final class MotionGestures {

    public static final MotionGestures instance = new MotionGestures();

    public final Direction up = new Direction(Screen.UP);
    public final Direction left = new Direction(Screen.LEFT);
    public final Direction right = new Direction(Screen.RIGHT);
    public final Direction down = new Direction(Screen.DOWN);
    public final Direction center = new Direction(Screen.FIRE);
    public final Direction upLeft = new Direction('1');
    public final Direction upRight = new Direction('3');
    public final Direction downLeft = new Direction('7');
    public final Direction downRight = new Direction('9');
}
