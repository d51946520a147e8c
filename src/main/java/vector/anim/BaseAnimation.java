/*
 * Rotating parts keep their frame position in a Counter and their facing in an Angle. seek is the
 * path that moves both: it sets the cursor, then sets the angle's step to the new index. setLevel
 * wraps any level into the frame count before seeking. setGear, shiftUp, shiftDown and
 * reset(Direction) all go through setLevel.
 */
package vector.anim;

import app.angle.Angle;
import app.angle.AngleIndex;
import model.direction.Direction;
import store.BaseStore;
import util.Counter;

/**
 * A frame animation turned by angle: frame i faces angle.step * i - 90 degrees. shiftUp and
 * shiftDown turn it one frame; update steps it one frame.
 */
public class BaseAnimation extends BaseShape implements Indexed {

    public Angle angle;
    /**
     * One frame by default, so stepping stays at 0 until a caller sets a larger Counter.
     */
    public Counter cursor = new Counter(1);

    public BaseAnimation() {
        this(Angle.fromShort((short) 360));
    }

    public BaseAnimation(Angle angle) {
        this.angle = angle;
        angle.setStep(0);
    }

    /**
     * Moves only the cursor; the angle's step changes only through seek.
     */
    public void update() {
        cursor.step();
    }

    public void restart() {
        cursor.reset();
    }

    public void seek(int index) {
        cursor.seek(index);
        angle.setStep(cursor.index);
    }

    public int getSize() {
        return cursor.count;
    }

    @Override
    public int getLength() {
        return getSize();
    }

    @Override
    public int getIndex() {
        return cursor.index;
    }

    @Override
    public void step() {
        update();
    }

    @Override
    public void reset() {
        restart();
    }

    public Angle getPosition() {
        return angle;
    }

    public int getSpeed() {
        return 0;
    }

    public int getRpm() {
        return getSpeed();
    }

    public void reset(Direction direction) {
        setGear(model.direction.TextureRegistry.INSTANCE.textures[direction.value]);
    }

    public void setGear(AngleIndex gear) {
        // Maps a heading to a frame: value 0 with increment 10 gives (0 + 90) / 10 = 9.
        setLevel((gear.value + 90) / angle.step.increment);
    }

    public void setRatio(short ratio) {
    }

    public void shiftUp() {
        setLevel(getCount() + 1);
    }

    public void shiftDown() {
        setLevel(getCount() - 1);
    }

    /** Turns to frame level, wrapped into the frame count. */
    public void setLevel(int level) {
        // At least 1, so a zero frame count does not divide by zero.
        int count = Math.max(getSize(), 1);
        // The double modulo keeps negative levels in range: level -1 with 36 frames gives 35.
        seek(((level % count) + count) % count);
    }

    public int getCount() {
        return cursor.index;
    }

    public void processTick(BaseStore store) {
        update();
    }

    public Angle getAngle() {
        return angle;
    }

    public void rotateForward() {
        shiftUp();
    }

    public void rotateBackward() {
        shiftDown();
    }

    public void resume() {
        shiftUp();
    }

    public void pause() {
        shiftDown();
    }

    /** A wheel's spin, apart from its frame. */
    public int spin;

    public void spinUp() {
        spin++;
    }

    public void spinDown() {
        spin--;
    }
}
