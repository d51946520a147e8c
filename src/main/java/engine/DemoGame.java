package engine;

import android.util.Log;
import logging.LogFormatter;
import logging.LogLock;
import platform.GraphicsContext;

/**
 * The attract loop shown with the title: it runs demo races (newDemoScene 1, 2, ...
 * getDemoCount(), then again), each for demoDuration frames or until it is over, with the title
 * animation (titleAnimation, tinted in each race's colour) over it. FIRE starts a game.
 */
public abstract class DemoGame extends screen.Screen implements Runnable {
    public int demoDuration = 300;
    public app.prisabex.screens.HelpScreen helpScreen;
    public final Object gameConfig;
    public Object titleAnimation;
    public color.ColorChangeListener titleLayer = new TitleTint();
    public core.BaseGame scene;
    public int sceneNumber;
    public int frames;
    public volatile boolean initialized;

    public DemoGame(canvas.GameCanvas canvas, highscores.HighScoresFactory highScores, Object scaling,
            Object painter, setup.GameSetup setup, boolean debugInput) throws Exception {
        this.gameConfig = scaling;
    }

    public abstract GameScene newDemoScene(int scene);

    public abstract int getDemoCount();

    public abstract void loadResources();

    /** Shown, the demo loads its resources and first race on its own thread (run). */
    public void onShow() {
        if (!initialized) {
            new Thread(this, "DemoGame").start();
        }
    }

    public void run() {
        try {
            loadResources();
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("loadResources", "Exception", e));
            }
        }
        try {
            nextScene();
            initialized = true;
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("run", "Exception", e));
            }
        }
    }

    /** Starts the next demo race. */
    public void nextScene() throws Exception {
        sceneNumber = sceneNumber % getDemoCount() + 1;
        core.BaseGame next = (core.BaseGame) newDemoScene(sceneNumber);
        next.width = width;
        next.height = height;
        next.initMedia();
        next.initGame();
        next.initLevel();
        scene = next;
        frames = 0;
    }

    public void process() throws Exception {
        if (!initialized) {
            return;
        }
        if (scene.over || frames++ > demoDuration) {
            nextScene();
        }
        scene.width = width;
        scene.height = height;
        scene.process();
    }

    public void paint(GraphicsContext g) {
        if (scene != null) {
            scene.paint(g);
        }
        if (titleAnimation != null) {
            ((animation.Animation) titleAnimation).drawAt(g, width / 2, height / 3);
        }
        ((TitleTint) titleLayer).paint(g, width);
    }

    public void keyPressed(int key) {
        if (key == FIRE && commandRunner != null) {
            commandRunner.onCommand(launcher.LauncherMidlet.START, this);
        }
    }

    public void keyReleased(int key) {
    }

    /** The "Press FIRE" line over the demo, in the colour last changed to. */
    public static final class TitleTint implements color.ColorChangeListener {
        public int tint = 0xFFFFFF;

        public void onColorChange(app.util.ValueHolder event) {
            tint = ((color.ColorChangeEvent) event).color.rgb;
        }

        public void paint(GraphicsContext g, int width) {
            g.setColor(tint);
            g.drawString("Demo - Press FIRE to race", width / 2, g.canvas.getHeight() - 20, 17);
        }
    }
}
