package ratio;

import angle.AngleTable;

/** The offset of a car part from the car's centre (x, y), turned with the car by apply. */
public class RatioTable implements Cloneable {
    public int x;
    public int y;

    public RatioTable clone() {
        try {
            return (RatioTable) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets this offset to base's turned by angle degrees. */
    public void apply(short angle, RatioTable base) {
        int cos = AngleTable.INSTANCE.cos[angle];
        int sin = AngleTable.INSTANCE.sin[angle];
        x = (base.x * cos - base.y * sin) / 10000;
        y = (base.x * sin + base.y * cos) / 10000;
    }
}
