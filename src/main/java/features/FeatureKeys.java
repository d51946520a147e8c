package features;

/** Another name of the graphics feature keys (same features, by name). */
public class FeatureKeys extends GraphicsFeatures {
    public static final FeatureKeys INSTANCE = new FeatureKeys();
}
