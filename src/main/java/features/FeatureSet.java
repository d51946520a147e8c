package features;

import java.util.Hashtable;

/**
 * The features that are on, one shared set: register turns a feature on; isEnabled (also isFeature,
 * isOn, isActive, isSelected, isSet, has) tells whether it is on. Features are known by name.
 */
public class FeatureSet {
    static final Hashtable ENABLED = new Hashtable();

    public static final FeatureSet INSTANCE = new FeatureSet();
    public static final FeatureSet current = INSTANCE;

    public void register(Object feature) {
        ENABLED.put(String.valueOf(feature), feature);
    }

    public boolean isEnabled(Object feature) {
        return feature != null && ENABLED.containsKey(String.valueOf(feature));
    }

    public boolean isFeature(Object feature) {
        return isEnabled(feature);
    }

    public boolean isOn(Object feature) {
        return isEnabled(feature);
    }

    public boolean isActive(Object feature) {
        return isEnabled(feature);
    }

    public boolean isSelected(Object feature) {
        return isEnabled(feature);
    }

    public boolean isSet(Object feature) {
        return isEnabled(feature);
    }

    public boolean has(Object feature) {
        return isEnabled(feature);
    }

    public boolean hasAll(Object[] features) {
        for (int index = 0; index < features.length; index++) {
            if (!isEnabled(features[index])) {
                return false;
            }
        }
        return true;
    }

    /** The input features a game turns on: key input. */
    public Feature getFirst() {
        return InputFeatures.INSTANCE.keyInput;
    }

    /** The input features a game turns on: touch input. */
    public Feature getSecond() {
        return InputFeatures.INSTANCE.touchInput;
    }
}
