/*
 * Declares the input feature keys; key and touch input are registered as each instance's fields
 * are initialized.
 */
package features;

/** Input feature keys. Key and touch input are on from the start. */
public class InputFeatures {
    public static final InputFeatures INSTANCE = new InputFeatures();
    public static final InputFeatures instance = INSTANCE;

    public final Feature keyInput = on("Key Input");
    public final Feature touchInput = on("Touch Input");
    public final Feature gameInput = new Feature("Game Controller Input");
    public final Feature sensorInput = new Feature("Sensor Input");
    public final Feature extraControls = new Feature("Extra Controls");

    /**
     * Creates the feature and puts it in the shared Hashtable under its name, so isEnabled reports
     * it on; a later feature with the same name replaces the stored entry.
     */
    static Feature on(String name) {
        Feature feature = new Feature(name);
        FeatureSet.INSTANCE.register(feature);
        return feature;
    }
}
