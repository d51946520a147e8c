package render;

/**
 * Loaded with the GL info, before the GL strings are read.
 */
public final class RenderContext {

    public static final RenderContext INSTANCE = new RenderContext();
}
