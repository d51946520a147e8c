/*
 * Angle pairs a shared Increment, fetched or created through the IncrementCache singleton, with a
 * mutable degree value. setStep derives that value from a step count, and the label-style toString
 * reports it together with the Increment.
 */
package app.angle;

import game.level.TableHelpers;
import graphics.sprite.SpriteUtil;
import vector.anim.CharWriter;

public final class Angle  {

    /**
     * Increments from 0 to 719 give a cache index inside the 360 slots; the first call for an
     * index builds and stores the Increment, and later calls reuse it.
     */
    public static Angle fromShort(short increment) {
        IncrementCache increments = IncrementCache.instance;
        // cached increments are stored at half their value
        short index = (short) (increment >> 1);
        Increment node = increments.cache[index];

        if(node == null) {
            node = new Increment(increment);
            increments.cache[index] = node;
        }

        // A new Angle is returned on each call, so its angle field starts at 0 until setStep runs.
        return new Angle(node);
    }

    public short angle;
    public final Increment step;
    public final Increment increment;

    public static Angle create(short increment) {
        return fromShort(increment);
    }

    public Angle(Increment inc) {
        step = inc;
        increment = inc;
    }

    /**
     * Multiplies the step size by i, subtracts 90 and wraps the result; for example, increment 30
     * and i of 4 give 120 - 90 = 30.
     */
    public void setStep(int i) {
        int a = step.increment * i;
        a -= 90 ;
        angle = SpriteUtil.plainInstance.wrapDegrees(a);
    }


    @Override
    public String toString() {
        CharWriter cw = TableHelpers.createLabel(2,"Angle: ");
        cw.writeInt(angle);
        cw.writeString(" ");
        cw.writeObject(step );
        return cw.toString();
    }
}
