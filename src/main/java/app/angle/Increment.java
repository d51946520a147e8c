/*
 * Increment holds a step size in degrees and precomputes how many whole steps fit into the
 * quarter, half and three-quarter turns taken from AngleTable. It also stores the multiples of the
 * step reached by those counts.
 */
package app.angle;

import game.level.TableHelpers;
import numbers.Curve;

public final class Increment  {

    public final short increment;
    public final short value;
    /** The frame angles at or below 0, 90, 180 and 270 degrees. */
    public final int first, second, third, fourth;
    public final Integer halfSteps, zeroSteps, threeQuarterSteps,quarterSteps;

    public Increment(short increment) {
        this.increment = increment;
        this.value = increment;
        AngleTable t = AngleTable.getInstance();
        Curve c = Curve.instance;
        // Integer division truncates: with increment 40, the quotients are 4, 2 and 6. A zero
        // increment throws ArithmeticException here.
        halfSteps = c.valueOf(t.half.value / increment);
        zeroSteps = c.valueOf(t.zero.value);
        threeQuarterSteps = c.valueOf(t.threeQuarters.value /increment);
        quarterSteps = c.valueOf(t.quarter.value / increment);
        // The later fields multiply the boxed step counts back by increment, giving 80, 160 and
        // 240 for increment 40.
        first = 0;
        second = quarterSteps.intValue() * increment;
        third = halfSteps.intValue() * increment;
        fourth = threeQuarterSteps.intValue() * increment;
    }

    @Override
    public String toString() {
        return TableHelpers.newStringBuilder("Inc: ").append(increment).toString();
    }
}
