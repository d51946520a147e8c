package app.status;

import common.IntegerValue;

import math.Curve;

public final class StatusCode extends IntegerValue {

    public StatusCode(Integer value) {
        super(value);
    }
    /**
     * Shared constant built from the integer Curve supplies for 1.
     */
    public static final StatusCode ONE = new StatusCode(Curve.INSTANCE.getInteger(1));

}
