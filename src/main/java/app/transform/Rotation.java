package app.transform;

import app.angle.AngleIndex;
import app.angle.AngleTable;

/** Degree lookups: angles.get(degrees) is the table entry, transforms.create(entry) the rotation by it. */
public final class Rotation {

    public static final Rotation INSTANCE = new Rotation();

    public final AngleTable angles = AngleTable.instance;
    public final Transforms transforms = new Transforms();

    public static final class Transforms {

        public AngleIndex create(AngleIndex angle) {
            return angle;
        }
    }
}
