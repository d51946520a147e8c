package j7;

/**
 * The path the generator follows: the default one unless another is set.
 */
public final class PathGenerator {

    public static final PathGenerator instance = new PathGenerator();

    public final PathLayer defaultPath = new PathLayer(Integer.valueOf(0));
    public PathLayer current;
}
