package feature;

/** Another name of the feature set (features.FeatureSet); all names share one set. */
public class Features extends features.FeatureSet {
    public static final Features instance = new Features();
}
