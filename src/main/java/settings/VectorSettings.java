package settings;

/**
 * How vector shapes are built (mode).
 */
public final class VectorSettings {

    public static final VectorSettings current = new VectorSettings();

    public int mode = 1;
}
