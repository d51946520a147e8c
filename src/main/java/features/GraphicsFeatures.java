/*
 * Declares the graphics feature keys. The six keys built through InputFeatures.on are registered
 * in the shared FeatureSet as each field is initialized. The remaining keys are only named, so
 * they stay off.
 */
package features;

/** Graphics feature keys. Image (bitmap) and vector graphics and their animations are on; GL renderers are not. */
public class GraphicsFeatures {
    /**
     * Each new instance, including the FeatureKeys subclass instance, registers its six keys
     * again; a put under the same name replaces the stored entry, so the set does not grow.
     */
    public static final GraphicsFeatures INSTANCE = new GraphicsFeatures();
    public static final GraphicsFeatures instance = INSTANCE;

    public final Feature imageGraphics = InputFeatures.on("Image Graphics");
    /**
     * Same object as imageGraphics, so both names give the same answer and nothing extra is
     * registered.
     */
    public final Feature bitmapGraphics = imageGraphics;
    public final Feature imageArrayGraphics = InputFeatures.on("Image Array Graphics");
    public final Feature imageAnimations = InputFeatures.on("Image Animations");
    public final Feature imageArrayAnimations = InputFeatures.on("Image Array Animations");
    public final Feature spriteAnimations = InputFeatures.on("Sprite Animations");
    public final Feature vectorGraphics = InputFeatures.on("Vector Graphics");
    public final Feature noVectorAnimations = new Feature("No Vector Animations");
    public final Feature extendedMode = new Feature("Extended Mode");
    public final Feature primaryRenderer = new Feature("OpenGL ES Renderer");
    public final Feature secondaryRenderer = new Feature("OpenGL ES 2 Renderer");
}
