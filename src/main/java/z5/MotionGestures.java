package z5;

import input.Direction;

/**
 * The single motions a touch can make, one direction each (the game action it is for).
 */
public final class MotionGestures {

    public static final MotionGestures instance = new MotionGestures();

    public final Direction up = new Direction(1);
    public final Direction left = new Direction(2);
    public final Direction right = new Direction(5);
    public final Direction down = new Direction(6);
    public final Direction center = new Direction(8);
    public final Direction upLeft = new Direction('1');
    public final Direction upRight = new Direction('3');
    public final Direction downLeft = new Direction('7');
    public final Direction downRight = new Direction('9');
}
