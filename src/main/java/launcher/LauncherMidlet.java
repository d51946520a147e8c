package launcher;

import android.util.Log;

import app.loader.LevelInputHandler;
import app.midlet.Midlet;

import host.CanvasHost;

import logging.LogFormatter;
import logging.LogLock;

import scene.Scene;

import screen.Screen;

import ui.Command;

/**
 * A game midlet: start shows its canvas host (the boot screen while the level canvas is made, then
 * the title screen, then the level canvas); commands of its canvases come to onCommand.
 */
public abstract class LauncherMidlet extends Midlet implements graphics.CommandRunner, midlet.GameMidlet {

    public static final Command START = new Command(1, "Start");
    public static final Command TITLE = new Command(2, "Title");

    public CanvasHost host;

    public abstract CanvasHost createCanvasHost() throws Exception;

    public abstract Scene createBootScene();

    public abstract Screen getTitleScreen();

    public abstract void mediaShutdown();

    public Screen createLevelCanvas() throws Exception {
        throw new Exception("Midlet Must Be Extended");
    }

    /**
     * A new game; a midlet whose level canvas is its game plays a new one.
     */
    public Screen createGameCanvas(Scene scene) throws Exception {
        return createLevelCanvas();
    }

    /**
     * The start's loading stages (resources, input); null for none.
     */
    public LevelInputHandler createInputHandler() {
        return null;
    }

    /**
     * Whether the level canvas plays single player.
     */
    public boolean getScene() {
        return true;
    }

    @Override
    public void start() throws Exception {
        host = createCanvasHost();
        setCurrent(host);
    }

    /**
     * START hosts a new game canvas on the host's boot scene; TITLE goes back to the title screen.
     */
    @Override
    public void onCommand(Command command, Screen screen) {
        try {
            if (command == START) {
                host.setCanvas(createGameCanvas(host.bootScene));
            } else if (command == TITLE) {
                host.showTitle();
            }
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onCommand", "Exception", e));
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        host = null;
        mediaShutdown();
    }
}
