package vectors;

/** The ship loading effects of the vector game: line shapes under the ship paths. */
public final class VectorLibrary extends images.ImageLibrary {

    public static final VectorLibrary INSTANCE = new VectorLibrary();

    public VectorLibrary() {
        super(true);
    }
}
