/*
 * Holds the compact display key; it is not registered here, so FeatureSet reports it off until
 * something registers it.
 */
package feature;

/**
 * Display feature keys.
 */
public final class DisplayFlags {

    public static final DisplayFlags instance = new DisplayFlags();

    public final features.Feature compact = new features.Feature("Compact Display");
}
