package feature;

/** Another name of the feature set (features.FeatureSet); all names share one set. */
public class FeatureRegistry extends features.FeatureSet {
    public static final FeatureRegistry instance = new FeatureRegistry();
}
