/*
 * Integer-valued status codes; GROUND is the same object as ONE, so the two compare equal even by
 * reference.
 */
package app.status;

import render.IntegerValue;

import numbers.Curve;

public final class StatusCode extends IntegerValue {

    public StatusCode(Integer value) {
        super(value);
    }
    public static final StatusCode ONE = new StatusCode(Curve.INSTANCE.getInteger(1));

    /**
     * The tile a runner stands on.
     */
    public static final StatusCode GROUND = ONE;
}
