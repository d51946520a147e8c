package app.secondary;

/**
 * The shots of a level ship's weapon slot.
 */
public final class SecondaryShot extends pool.EntityPool {

    public static final SecondaryShot instance = new SecondaryShot();
}
