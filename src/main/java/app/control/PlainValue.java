package app.control;

import render.IntegerValue;

/**
 * Screens nothing out: every object can be hit.
 */
public class PlainValue extends IntegerValue {

    public PlainValue() {
        super(0, null);
    }

    @Override
    public boolean accepts(Object object) {
        return true;
    }
}
