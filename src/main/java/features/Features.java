package features;

/** Another name of the feature set (features.FeatureSet); all names share one set. */
public class Features extends features.FeatureSet {
    public static final Features INSTANCE = new Features();
    public static final Features instance = INSTANCE;
}
