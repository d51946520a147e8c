package app.glinfo;

/**
 * Whether the device offers OpenGL ES 1.1 or later; the game activity sets it at start.
 */
public final class GlCapabilities {

    public static final GlCapabilities INSTANCE = new GlCapabilities();

    public boolean enabled;
}
