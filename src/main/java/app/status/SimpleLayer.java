/*
 * An IntegerValue wrapping a given Integer; the shared instance wraps Curve.INSTANCE's entry at
 * index 0.
 */
package app.status;

import numbers.Curve;

import render.IntegerValue;

/**
 * A tile layer by number.
 */
public class SimpleLayer extends IntegerValue {

    public static final SimpleLayer instance = new SimpleLayer(Curve.INSTANCE.get(0));

    public SimpleLayer(Integer value) {
        super(value);
    }
}
