/*
 * Holds one shared instance with the feature named "Double Offset".
 */
package ui.keyboard;

import features.Feature;

public final class KeyFeatures {

    public static final KeyFeatures instance = new KeyFeatures();

    public final Feature doubleOffset = new Feature("Double Offset");
}
