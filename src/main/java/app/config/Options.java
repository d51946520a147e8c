/*
 * Holds named feature keys, and whether one is on is asked of FeatureSet.INSTANCE.
 */
package app.config;

import features.Feature;
import features.FeatureSet;

/** Option keys of the games; all start off. */
public class Options {
    public static final Options INSTANCE = new Options();
    public static final Options instance = INSTANCE;

    public final Feature explosionFilter = new Feature("Explosion Filter");
    public final Feature noAnimations = new Feature("No Animations");
    private final Feature alternateImage = new Feature("Alternate Images");

    /**
     * The private alternate-images key can be checked only here, against the shared feature set.
     */
    public boolean usesAlternateImage() {
        return FeatureSet.INSTANCE.isEnabled(alternateImage);
    }
}
