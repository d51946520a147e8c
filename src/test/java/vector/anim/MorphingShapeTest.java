/*
 * Checks the frame cursor of a three-frame morphing shape: step moves the index from 0 to 1 to 2
 * and then wraps to 0, seek sets the index directly and reset returns it to 0.
 */
package vector.anim;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MorphingShapeTest {

    @Test
    public void stepWrapsToTheFirstFrameAndSeekAndResetMoveTheCursor() {
        MorphingShape shape = new MorphingShape(new int[3][2][2], null);
        shape.step();
        shape.step();
        assertEquals(2, shape.getIndex());
        shape.step();
        assertEquals(0, shape.getIndex());
        shape.seek(1);
        assertEquals(1, shape.getIndex());
        shape.reset();
        assertEquals(0, shape.getIndex());
    }
}
