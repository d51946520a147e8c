package host;

import android.util.Log;

import app.loader.LevelInputHandler;

import launcher.LauncherMidlet;

import logging.LogFormatter;
import logging.LogLock;

import platform.GraphicsContext;

import resource.loader.LoadPriority;

import scene.Scene;

import screen.Screen;

import surface.SurfaceHandler;

/**
 * The midlet's current displayable. It paints its surfaces (the boot screen) while a thread runs
 * the start's loading stages and makes the level canvas, then shows the title screen; FIRE or a tap on the title hands over to the level
 * canvas,
 * and from then on ticks, paints and keys go to the hosted canvas.
 */
public class CanvasHost extends Screen implements Runnable {

    public static final int BOOT = 0;
    public static final int TITLE = 1;
    public static final int HOSTED = 2;

    public final LauncherMidlet midlet;
    public final Scene bootScene;
    public final SurfaceHandler background;
    public final SurfaceHandler info;
    public volatile int state = BOOT;
    public Thread loader;
    public Screen title;
    public volatile Screen levelCanvas;
    public volatile Screen canvas;

    public CanvasHost(LauncherMidlet midlet, Scene bootScene, SurfaceHandler background, SurfaceHandler info) {
        this.midlet = midlet;
        this.bootScene = bootScene;
        this.background = background;
        this.info = info;
        commandRunner = midlet;
    }

    @Override
    public void onShow() {
        if (loader == null) {
            loader = new Thread(this, "CanvasHost");
            loader.start();
        }
    }

    /**
     * Runs the start's loading stages and makes the level canvas, then shows the title and offers
     * the midlet's commands (the options menu lists them).
     */
    @Override
    public void run() {
        try {
            final LevelInputHandler inputHandler = midlet.createInputHandler();
            if (inputHandler != null) {
                inputHandler.handleEvent(midlet, LoadPriority.INSTANCE.initial.value);
                inputHandler.handleEvent(midlet, LoadPriority.INSTANCE.full.value);
            }
            levelCanvas = midlet.createLevelCanvas();
        } catch (Throwable e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("run", "Exception", e));
            }
        }
        title = midlet.getTitleScreen();
        state = TITLE;
        addCommand(LauncherMidlet.START);
        addCommand(LauncherMidlet.TITLE);
    }

    /**
     * Hosts the given canvas: it gets the ticks, paints and keys from now on.
     */
    public void setCanvas(Screen next) {
        final Screen previous = canvas;
        canvas = next;
        state = HOSTED;
        if (previous != null && previous != next) {
            previous.onHide();
        }
        next.onShow();
    }

    /**
     * Back to the title screen; the hosted canvas is hidden.
     */
    public void showTitle() {
        final Screen previous = canvas;
        canvas = null;
        state = TITLE;
        if (previous != null) {
            previous.onHide();
        }
    }

    public Screen getShown() {
        switch (state) {
            case HOSTED:
                return canvas;
            case TITLE:
                return title;
            default:
                return null;
        }
    }

    @Override
    public void process() throws Exception {
        final Screen shown = getShown();
        if (shown != null) {
            shown.width = width;
            shown.height = height;
            shown.process();
        }
    }

    @Override
    public void paint(GraphicsContext graphics) {
        final Screen shown = getShown();
        if (shown != null) {
            shown.paint(graphics);
            return;
        }
        background.paint(graphics, width, height);
        info.paint(graphics, width, height);
    }

    @Override
    public void keyPressed(int key) {
        if (state == TITLE && key == FIRE && levelCanvas != null) {
            setCanvas(levelCanvas);
            return;
        }
        final Screen shown = getShown();
        if (shown != null) {
            shown.keyPressed(key);
        }
    }

    @Override
    public void keyReleased(int key) {
        final Screen shown = getShown();
        if (shown != null) {
            shown.keyReleased(key);
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        if (state == TITLE) {
            keyPressed(FIRE);
            return;
        }
        final Screen shown = getShown();
        if (shown != null) {
            shown.pointerPressed(x, y);
        }
    }

    @Override
    public void pointerDragged(int x, int y) {
        final Screen shown = getShown();
        if (shown != null) {
            shown.pointerDragged(x, y);
        }
    }

    @Override
    public void pointerReleased(int x, int y) {
        final Screen shown = getShown();
        if (shown != null) {
            shown.pointerReleased(x, y);
        }
    }

    @Override
    public void onHide() {
        final Screen shown = getShown();
        if (shown != null) {
            shown.onHide();
        }
    }
}
