package app.glinfo;

import features.Feature;

/** OpenGL feature keys; off until the GL checks turn them on. vboExtension is named as the GL extension. */
public class OpenGlFeatures {
    public static final OpenGlFeatures INSTANCE = new OpenGlFeatures();
    public static final OpenGlFeatures instance = INSTANCE;

    public final Feature openGl = new Feature("OpenGL");
    public final Feature renderFeature = new Feature("OpenGL Render");
    public final Feature textureFeature = new Feature("OpenGL Textures");
    public final Feature vboExtension = new NamedEntry("GL_ARB_vertex_buffer_object");
}
