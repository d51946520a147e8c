package j7;

import render.IntegerValue;

/**
 * A tile layer drawn along a path, by number.
 */
public class PathLayer extends IntegerValue {

    public PathLayer(Integer value) {
        super(value);
    }
}
