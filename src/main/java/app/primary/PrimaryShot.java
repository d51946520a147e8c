package app.primary;

/**
 * The shots of a level ship's weapon slot.
 */
public final class PrimaryShot extends pool.EntityPool {

    public static final PrimaryShot instance = new PrimaryShot();
}
