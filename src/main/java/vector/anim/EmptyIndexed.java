package vector.anim;

/**
 * The sheet that shows nothing.
 */
public final class EmptyIndexed {

    public static final Indexed instance = new TargetWriter();
}
