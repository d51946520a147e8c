package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.menu.MenuCommandHandler;

import logging.LogFormatter;
import logging.LogLock;

import platform.GraphicsContext;

import screen.Screen;

import timing.GameClock;

import ui.keyboard.KeyState;

/**
 * The display of one midlet. show() starts the game loop: a thread that, frame after frame, steps
 * the current screen and paints it into the frame that the game view draws, until stop().
 */
public final class DisplayManager implements Runnable {

    /**
     * What the midlet's display handle keeps in its store: the midlet and this display.
     */
    public static final class MenuHandler implements MenuCommandHandler {

        public final Object target;
        public final DisplayManager owner;

        public MenuHandler(Object target, DisplayManager owner) {
            this.target = target;
            this.owner = owner;
        }
    }

    public static final int FRAME_MILLIS = 33;

    public final MenuHandler handler;
    public volatile Screen current;
    public volatile View view;
    public Bitmap frame;
    public volatile boolean running;
    public volatile boolean paused;
    public Thread thread;
    public volatile int frames;

    public DisplayManager(Object target) {
        handler = new MenuHandler(target, this);
    }

    public void setCurrent(Screen screen) {
        final Screen previous = current;
        if (previous == screen) {
            return;
        }
        current = screen;
        if (previous != null) {
            previous.onHide();
        }
        if (screen != null) {
            screen.onShow();
        }
    }

    /**
     * Starts the loop, unless it runs, no view is bound yet or the activity is paused.
     */
    public synchronized void show() {
        if (running || view == null || paused) {
            return;
        }
        running = true;
        thread = new Thread(this, "GameLoop");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        final Thread loop;
        synchronized (this) {
            running = false;
            loop = thread;
            thread = null;
        }
        if (loop != null && loop != Thread.currentThread()) {
            try {
                loop.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        while (running) {
            final long start = System.currentTimeMillis();
            try {
                step();
            } catch (Throwable e) {
                synchronized (LogLock.class) {
                    Log.i("org.tallezo", LogFormatter.INSTANCE.format("run", "Exception", e));
                }
            }
            final long wait = FRAME_MILLIS - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 1 ? wait : 1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * One frame: the current screen is sized to the view, processed, then painted.
     */
    public void step() throws Exception {
        final Screen screen = current;
        final View gameView = view;
        if (screen == null || gameView == null || gameView.getWidth() <= 0 || gameView.getHeight() <= 0) {
            return;
        }
        final int width = gameView.getWidth();
        final int height = gameView.getHeight();
        screen.width = width;
        screen.height = height;
        GameClock.instance.update();
        screen.process();
        synchronized (this) {
            if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            final Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.BLACK);
            screen.paint(new GraphicsContext(canvas));
            frames++;
        }
        gameView.postInvalidate();
    }

    /**
     * Draws the last painted frame; the game view calls it from onDraw.
     */
    public synchronized void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
    }

    public void keyPressed(int key) {
        KeyState.instance.pressedKeys.add(Integer.valueOf(key));
        final Screen screen = current;
        if (screen != null) {
            screen.keyPressed(key);
        }
    }

    public void keyReleased(int key) {
        KeyState.instance.pressedKeys.remove(Integer.valueOf(key));
        final Screen screen = current;
        if (screen != null) {
            screen.keyReleased(key);
        }
    }
}
