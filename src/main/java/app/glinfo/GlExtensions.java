package app.glinfo;

import features.Feature;

/**
 * The GL render features either of which makes the GL path usable.
 */
public final class GlExtensions {

    public static final GlExtensions INSTANCE = new GlExtensions();

    public final Feature preferred = OpenGlFeatures.INSTANCE.openGl;
    public final Feature alternative = OpenGlFeatures.INSTANCE.renderFeature;
}
