package features;

import app.glinfo.OpenGlFeatures;

/**
 * The features the GL frame runnable needs.
 */
public final class FeatureGroup {

    public static final FeatureGroup DEFAULT = new FeatureGroup();

    public final Object[] features = {OpenGlFeatures.INSTANCE.openGl, OpenGlFeatures.INSTANCE.renderFeature};
}
