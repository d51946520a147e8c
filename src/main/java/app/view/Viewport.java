package app.view;

import app.angle.AngleTable;
import app.value.IntValue;

/**
 * A width by height view whose origin moves: update moves it by speed along angle (degrees, 0 =
 * right, 90 = down). offsetStart and offsetEnd bound it.
 */
public class Viewport {

    public final int width;
    public final int height;
    public final IntValue originX = new IntValue();
    public final IntValue originY = new IntValue();
    public int offsetStart;
    public int offsetEnd;

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
        offsetEnd = height;
    }

    public void update(short speed, short angle, short n) {
        double radians = Math.toRadians(AngleTable.instance.get(angle).value);
        originX.value += (int) Math.round(speed * Math.cos(radians));
        originY.value += (int) Math.round(speed * Math.sin(radians));
    }
}
