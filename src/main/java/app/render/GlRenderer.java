/*
 * OpenGL ES renderer that, on surface creation, records the driver's version, renderer, vendor and
 * extension strings in the shared GlInfo. It decides from them whether rendering is accelerated,
 * then installs an ImageFactory in the shared selector. It then blocks the GL thread until the
 * shown view state is active and logs any pending GL error. Surface changes are only logged. Each
 * frame runs the state Runnable held in RunnableHolder. Every Log.i call is synchronized on
 * LogLock.class, so messages from these callbacks do not interleave.
 */
package app.render;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import animation.Animator;

import app.constants.Defaults;

import features.Feature;
import features.Features;

import app.glinfo.GlInfo;
import app.glinfo.OpenGlFeatures;
import app.glinfo.RunnableHolder;

import image.ImageFactory;
import image.ImageFactorySelector;

import logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;

import app.activity.ViewState;

import surface.SurfaceHandler;

import vector.anim.CharWriter;

/**
 * {@link GLSurfaceView.Renderer} that detects the OpenGL capabilities and
 * selects the image factory when the surface is created.
 */
public final class GlRenderer implements GLSurfaceView.Renderer {

    /**
     * Single shared renderer created at class load.
     */
    public static final GlRenderer instance = new GlRenderer();

    public final GlInfo glInfo = GlInfo.INSTANCE;
    public final RunnableHolder config = RunnableHolder.INSTANCE;
    public final Animator applyToAllSelector = new Animator(22, 0);

    public GlRenderer() {
        int modeInt = Defaults.DEFAULT_MODE;

        DebugLog.debug("Start", this, "Constructor");

        // Checks the render feature once at construction; the result is not kept.
        Features.INSTANCE.isOn(OpenGlFeatures.INSTANCE.renderFeature);
    }

    // Call back when the surface is first created or re-created.
    @Override    // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        // Lock object for every Log.i call in this method.
        Class<LogLock> lockClass = LogLock.class;
        GlInfo glInfo = this.glInfo;
        try {
            Features features = Features.INSTANCE;
            OpenGlFeatures openGlFeatures = OpenGlFeatures.INSTANCE;
            ImageFactorySelector selector = ImageFactorySelector.INSTANCE;
            CharWriter charWriter = new CharWriter(2);
            // A null string from any of these queries makes the calls below throw. The catch then
            // logs it and skips factory selection.
            glInfo.glVersion = gl10.glGetString(GL10.GL_VERSION);
            glInfo.glRenderer = gl10.glGetString(GL10.GL_RENDERER);
            glInfo.glVendor = gl10.glGetString(GL10.GL_VENDOR);
            glInfo.glExtensions = gl10.glGetString(GL10.GL_EXTENSIONS);
            // The software renderer means no hardware acceleration
            if (glInfo.glRenderer.toLowerCase().indexOf("pixelflinger") >= 0) {
                // A renderer name containing pixelflinger marks the context as unaccelerated and
                // VBO support as unlikely.
                glInfo.vboSupported = "Probably Not";
                glInfo.accelerated = false;
            } else {
                glInfo.vboSupported = "Probably";
                glInfo.accelerated = true;
            }
            if (glInfo.glVersion.indexOf(" 1.0") < 0) {
                glInfo.glVersion.indexOf(" 1.1");
            }
            // The stored version is replaced by "1.1" or "1.0", chosen only by whether the GL
            // object implements GL11.
            glInfo.glVersion = gl10 instanceof GL11 ? "1.1" : "1.0";
            if (glInfo.accelerated) {
                StringBuilder builder = new StringBuilder().append("VBO:?").append(glInfo.glVersion == "1.1").append("||");
                Feature vboExtension = openGlFeatures.vboExtension;
                DebugLog.debug(builder.append(glInfo.glExtensions.indexOf(vboExtension.name) >= 0).toString(), glInfo, "initGLCapabilities");
                if (glInfo.glVersion != "1.1") {
                    glInfo.glExtensions.indexOf(openGlFeatures.vboExtension.name);
                }
            }
            ImageFactory imageFactory;
            // Both branches install a new ImageFactory; the feature check only changes the debug
            // message.
            if (features.isOn(openGlFeatures.openGl)) {
                charWriter.writeString("OpenGL is on but ");
                charWriter.writeObject(openGlFeatures.textureFeature);
                charWriter.writeString(" was not available");
                DebugLog.debug(charWriter.toString(), glInfo, "initGLCapabilities");
                imageFactory = new ImageFactory();
            } else {
                charWriter.writeObject(openGlFeatures.openGl);
                charWriter.writeString(" is not on");
                DebugLog.debug(charWriter.toString(), glInfo, "initGLCapabilities");
                imageFactory = new ImageFactory();
            }
            // Visible to any code that reads the shared selector after this point.
            selector.imageFactory = imageFactory;
            DebugLog.debug("Selected Image Factory: " + selector.imageFactory, selector, "setImageFactory");
        } catch (Exception e) {
            synchronized (lockClass) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("initCapabilities", "Exception", e));
            }
        }

        Animator animator = this.applyToAllSelector;
        synchronized (lockClass) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onSurfaceCreated", "Start", null));
        }

        // Wait until the emulator has been initialized.
        ViewState viewState = ViewState.SHOWN;
        // Polls every 180 ms and holds the GL thread until the view state becomes active. An
        // exception from the sleep, such as an interrupt, ends the wait early through the catch.
        if (!viewState.active) {
            try {
                while (!viewState.active) {
                    DebugLog.debug("Waiting on Emulator Initialization", animator, "onSurfaceCreated");
                    Thread.sleep(180L);
                }
            } catch (Exception e) {
                synchronized (lockClass) {
                    Log.i("org.tallezo", LogFormatter.INSTANCE.format("onSurfaceCreated", "Exception", e));
                }
            }
        }

        SurfaceHandler surfaceHandler = SurfaceHandler.INSTANCE;
        try {

            DebugLog.debug("Start: " + GlInfo.INSTANCE.toString(), surfaceHandler, "onSurfaceCreated");
            // Check for possible OpenGL ES Problems

            LogLock logLock = LogLock.INSTANCE;
            // Reads a GL error left over from setup.
            int errorCode = gl10.glGetError();
            if (errorCode != GL10.GL_NO_ERROR) {
                CharWriter charWriter = new CharWriter(2);
                charWriter.writeString("GLError: ");
                charWriter.writeInt(errorCode);

                // For GL_INVALID_VALUE the log also gets the device's maximum texture size.
                if (errorCode == GL10.GL_INVALID_VALUE) {
                    charWriter.writeString(" Max Texture Size: ");

                    int[] a = new int[1];
                    gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, a, 0);

                    charWriter.writeInt(a[0]);
                }

                DebugLog.error(logLock, charWriter.toString());
            }
        } catch (Exception e) {
            synchronized (lockClass) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onSurfaceCreated", "Exception", e));
            }
        }
    }

    // Call back when the surface is resized.
    @Override    // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        Class<LogLock> lockClass = LogLock.class;
        String name = "onSurfaceChanged";
        try {
            // Only logs the current environment; the new width and height are not applied here.
            String message = "Start: " + this.config.environment;
            synchronized (lockClass) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format(name, message, null));
            }
        } catch (Exception e) {
            synchronized (lockClass) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format(name, "Exception", e));
            }
            return;
        }

    }

    // Call back to draw the current frame.
    @Override    // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        String name = "onSurfaceChanged";
        try {
            // Runs the shared state Runnable once per frame. A failure is logged, and that frame
            // ends.
            this.config.state.run();
            this.config.environment.getClass();
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format(name, "Exception", e));
            }
            return;
        }
    }

}
