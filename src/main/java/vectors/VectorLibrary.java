package vectors;

/** The vector loading effects: none. */
public final class VectorLibrary extends effects.Game {

    public static final VectorLibrary INSTANCE = new VectorLibrary();
}
