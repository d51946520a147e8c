package weapons;

/** Makes a race's missiles (kind 1: homing on the car ahead). */
public final class MissileFactory {
    public static MissileFactory INSTANCE;
    public final int kind;

    public MissileFactory(int kind) {
        this.kind = kind;
    }
}
