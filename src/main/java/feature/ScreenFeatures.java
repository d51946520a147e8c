package feature;

import features.Feature;
import features.FeatureSet;

/**
 * Screen feature keys. The help screen is on from the start.
 */
public final class ScreenFeatures {

    public static final ScreenFeatures instance = new ScreenFeatures();

    public final Feature helpScreen = new Feature("Help Screen");

    public ScreenFeatures() {
        FeatureSet.INSTANCE.register(helpScreen);
    }
}
