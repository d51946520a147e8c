package patterns;

/**
 * How many shots a primary weapon fans out (two at least).
 */
public class ShotPattern {

    public final int shotCount;

    public ShotPattern(int shotCount) {
        this.shotCount = shotCount;
    }
}
