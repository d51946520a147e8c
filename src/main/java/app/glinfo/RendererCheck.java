/*
 * Decides once, when INSTANCE is built, whether rendering is supported: GL capabilities must be
 * enabled and the feature set must contain the preferred or the alternative extension.
 */
package app.glinfo;

import features.FeatureSet;

public final class RendererCheck {
   public static final RendererCheck INSTANCE = new RendererCheck();
   public final boolean supported;

   public RendererCheck() {
      GlCapabilities capabilities = GlCapabilities.INSTANCE;
      FeatureSet features = FeatureSet.INSTANCE;
      GlExtensions extensions = GlExtensions.INSTANCE;
      this.supported = capabilities.enabled && (features.has(extensions.preferred) || features.has(extensions.alternative));
   }
}
