package render;

import android.opengl.GLSurfaceView;
import app.render.GlRenderer;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** A point (the position an effect starts at), and a GL view's renderer that hands on to GlRenderer.instance. */
public class Renderer extends geometry.Location implements GLSurfaceView.Renderer {
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GlRenderer.instance.onSurfaceCreated(gl, config);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GlRenderer.instance.onSurfaceChanged(gl, width, height);
    }

    public void onDrawFrame(GL10 gl) {
        GlRenderer.instance.onDrawFrame(gl);
    }
}
