package app.midlet;

import org.tallezo.android.activity.MidletActivity;

import app.menu.MidletContext;
import app.menu.MidletContextRegistry;
import app.race.TrackController;

import platform.BaseMidlet;

import screen.Screen;

import ui.DisplayManager;

/**
 * The midlet an activity runs: initialize registers its context, whose display handle (a type-15
 * TrackController) keeps this midlet's DisplayManager; start(activity) binds the game view and
 * starts the application; pause, resume and destroy stop and restart the display's loop.
 */
public abstract class Midlet extends BaseMidlet {

    public DisplayManager display;

    public void initialize() throws Exception {
        initialize(false);
    }

    public void initialize(boolean forceReload) throws Exception {
        if (display == null || forceReload) {
            display = new DisplayManager(this);
        }
        final MidletContext context = new MidletContext();
        context.display = new TrackController(this);
        context.display.store = display.handler;
        MidletContextRegistry.contexts.put(this, context);
        MidletContextRegistry.currentMidlet = this;
    }

    public void load(Object data) throws Exception {
    }

    public void start(MidletActivity activity) throws Exception {
        display.view = activity.gameView;
        display.paused = !activity.resumed;
        start();
    }

    /**
     * Starts the application: shows its first screen.
     */
    public void start() throws Exception {
    }

    public void setCurrent(Screen screen) {
        display.setCurrent(screen);
    }

    public void pause() {
        if (display != null) {
            display.paused = true;
            display.stop();
        }
    }

    public void resume() {
        if (display != null) {
            display.paused = false;
            display.show();
        }
    }

    /**
     * Stops the loop and drops the context, so a new start initializes again.
     */
    public void destroy() {
        if (display != null) {
            display.stop();
        }
        MidletContextRegistry.contexts.remove(this);
        if (MidletContextRegistry.currentMidlet == this) {
            MidletContextRegistry.currentMidlet = null;
        }
    }
}
