package feature;

import features.Feature;

public final class ScreenFeatures {

    public static final ScreenFeatures instance = new ScreenFeatures();

    public final Feature helpScreen = new Feature("Help Screen");
}
