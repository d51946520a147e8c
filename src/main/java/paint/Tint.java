package paint;

/** How a command is shown: the key that gives it and the colour of its row. */
public final class Tint {
    public final String key;
    public final int rgb;

    public Tint(String key, int rgb) {
        this.key = key;
        this.rgb = rgb;
    }
}
