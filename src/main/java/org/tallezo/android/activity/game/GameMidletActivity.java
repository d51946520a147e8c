package org.tallezo.android.activity.game;

import android.app.ActivityManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.tallezo.android.activity.MidletActivity;

import app.activity.MidletStartTask;
import app.glinfo.GlCapabilities;
import app.glinfo.RendererCheck;
import app.menu.MidletContextRegistry;
import app.midlet.Midlet;
import app.render.GlRenderer;

import device.DeviceServices;

import game.Game;

import resources.ResourcePathMap;

import ui.keyboard.KeyboardVisibilityListener;

import logging.LogFormatter;
import logging.LogLock;

/**
 * A game activity: onCreate registers the device services, builds the views (initEmulator,
 * initViews, the initializer, contentView, postInit) and runs the midlet start on its own thread.
 */
public class GameMidletActivity extends MidletActivity {

    /**
     * The build's version guard: the SDK level it runs on.
     */
    public static final class VersionInfo {

        public VersionInfo getBuildVersionGuard() {
            return this;
        }

        public int getInstance() {
            return Build.VERSION.SDK_INT;
        }
    }

    public final VersionInfo versionInfo = new VersionInfo();
    public View contentView;
    public boolean showBackground;
    public GLSurfaceView glView;

    /**
     * Run once the views exist: the game view keeps the screen on.
     */
    public final Runnable defaultInitializer = new Runnable() {
        public void run() {
            gameView.setKeepScreenOn(true);
        }
    };
    public Runnable initializer;

    /**
     * The midlet this activity runs; game activities override it.
     */
    public Midlet createMidlet() {
        return null;
    }

    public void initEmulator() {
    }

    /**
     * Without layouts the game view is the whole content.
     */
    public void initViews() throws java.io.IOException {
        final GameView view = new GameView(this);
        midletHolder = view;
        gameView = view;
        contentView = view;
        initializer = defaultInitializer;
    }

    /**
     * Inflates the GL layout when the device renders with GL, else the first of the layouts, and
     * puts the game view into the view with the first id; the second id is the GL view.
     */
    public void setLayouts(int[] viewIds, int[] layouts, int[] glLayouts) {
        final boolean gl = RendererCheck.INSTANCE.supported && glLayouts.length > 0;
        contentView = getLayoutInflater().inflate(gl ? glLayouts[0] : layouts[0], null);
        final GameView view = new GameView(this);
        ((ViewGroup) contentView.findViewById(viewIds[0])).addView(view,
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        midletHolder = view;
        gameView = view;
        glView = gl ? (GLSurfaceView) contentView.findViewById(viewIds[1]) : null;
    }

    /**
     * Only a GL layout has a GL view; its renderer is set once.
     */
    public void setRenderer(GlRenderer renderer) {
        if (glView != null && glView.getTag() == null) {
            glView.setTag(renderer);
            glView.setRenderer(renderer);
        }
    }

    public void postInit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MidletContextRegistry.listener = new DeviceServices(getApplicationContext());
        ResourcePathMap.context = getApplicationContext();
        GlCapabilities.INSTANCE.enabled =
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion >= 0x10001;
        initEmulator();
        try {
            initViews();
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onCreate", "Exception", e));
            }
        }
        if (initializer != null) {
            initializer.run();
        }
        setContentView(contentView);
        keyboardListener = new KeyboardVisibilityListener(this);
        postInit();
        new Thread(new MidletStartTask(this, new Game(this)), "MidletStart").start();
    }
}
