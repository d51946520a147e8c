package i;

import app.prisabex.core.TouchTarget;

/** A direction that is a touch target; select makes it the selected direction. */
public class Direction extends input.Direction implements TouchTarget {
    public static Direction selected;

    public Direction(int value) {
        super(value);
    }

    public void select() {
        selected = this;
    }
}
