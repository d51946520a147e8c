package presets;

/** The item layers a car's specials look in: first to third for key specials, fourth for touch. */
public final class LayerSet {
    public static final LayerSet instance = new LayerSet();
    public final display.Layer first = new display.Layer();
    public final display.Layer second = new display.Layer();
    public final display.Layer third = new display.Layer();
    public final display.Layer fourth = new display.Layer();
}
