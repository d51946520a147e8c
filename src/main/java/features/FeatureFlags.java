package features;

/** Another name of the feature set (features.FeatureSet); all names share one set. */
public class FeatureFlags extends features.FeatureSet {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
}
