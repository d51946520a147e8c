package config;

/** buffer: the tiles a lane pool buffers. */
public final class Sizes {
    public static final Sizes INSTANCE = new Sizes();
    public final int buffer = 64;
}
