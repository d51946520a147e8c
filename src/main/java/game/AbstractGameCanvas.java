package game;

import android.util.Log;

import app.engine2.GameHost;
import app.engine2.MotionEventListener;
import app.engine2.NullEventListener;
import app.hud.HudPanel;
import app.input.GestureSync;
import app.prisabex.core.LayerManager;
import app.prisabex.core.World;
import app.quadrant.FirstQuadrant;
import app.quadrant.FourthQuadrant;
import app.quadrant.SecondQuadrant;
import app.quadrant.ThirdQuadrant;

import collection.ObjectList;

import context.AppContext;

import displaychange.DisplayChangeEvent;

import event.GestureData;
import event.GestureListener;

import game.level.BaseScreen;

import h1.GameFlags;

import holder.Holder;

import info.GameModes;

import input.InputProcessor;

import launcher.LauncherMidlet;

import loading.LoadingScreens;
import loading.ProgressBar;

import logging.LogFormatter;
import logging.LogLock;

import painter.Painter;
import painting.ColorPainter;

import platform.GraphicsContext;
import platform.TouchButtons;

import screen.Screen;

import services.ServiceLocator;

import sprite.SpriteManager;

import state.GameState;

import ui.Command;
import ui.CommandRunner;
import ui.keyboard.KeyState;

import world.Processor;

/**
 * The game canvas. Shown, it starts: a thread runs initMedia, initGame and initLevel (which builds
 * the level and sets the playing state). Each frame process runs the active processor (the world's
 * frame while playing); paint draws the layers (or "Loading" while the level is built) and the
 * HUD. Keys go to the HUD panels and the world's input processors (a touch on a touch button is
 * its key); at game over FIRE goes on to the next level after a victory, else back to the title.
 */
public abstract class AbstractGameCanvas extends Screen implements Runnable, LevelCanvas, canvas.BaseCanvas, h.Display {

    /**
     * The texts painted at the end of a game.
     */
    public static final class Messages {
        public Object victoryText = "Victory";
        public Object gameOverText = "Game Over";
    }

    /**
     * Restores a saved level, reporting its progress.
     */
    public interface Restorer {
        void restore(Command command, ProgressBar progressBar) throws Exception;
    }

    /**
     * The touch layout the player chose: the default one or the alternative.
     */
    public static final class InputMode {
        public boolean alternative;

        public boolean isDefault() {
            return !alternative;
        }
    }

    /**
     * A part of the canvas that is painted while enabled.
     */
    public static final class Part {
        public volatile boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final GameState gameOverState = GameState.gameOver;
    public static final GameState menuState = GameState.menu;
    public static int levelCap = 1;

    public World world;
    public volatile GameState gameState = GameState.loading;
    public final GameModes gameModes = GameModes.instance;
    public final Messages messages = new Messages();
    public final InputMode inputMode = new InputMode();
    public final Part primaryDisplay = new Part();
    public final Part secondaryDisplay = new Part();
    public final ObjectList panels = new ObjectList();
    public final Processor idleProcessor = new Processor() {
        public void process(World world) {
        }
    };
    public final Processor gameProcessor = new Processor() {
        public void process(World world) throws Exception {
            world.process();
        }
    };
    /**
     * Play stopped (onStop while playing): no frame runs, but the played ships still take their
     * keys, so that a key can resume play (onResume).
     */
    public final Processor stoppedProcessor = new Processor() {
        public void process(World world) throws Exception {
            for (int index = 0; index < world.processors.length; index++) {
                if (world.processors[index] instanceof InputProcessor) {
                    world.processors[index].process(world);
                }
            }
            for (int index = 0; index < world.players.size; index++) {
                final Object player = world.players.items[index];
                if (player instanceof BaseScreen) {
                    ((BaseScreen) player).drawEntities((LayerManager) world);
                }
            }
        }
    };
    public volatile Processor activeProcessor = idleProcessor;
    public ColorPainter menuPainter;
    public ColorPainter mainMenu;
    public Painter background;
    public Painter foreground;
    public HintBox hintBox;
    public Holder touchButtons;
    public Restorer restorer;
    public Object session;
    public boolean demo;
    public boolean initialized;
    public volatile boolean running;
    public boolean continueEnabled;
    public int startLevel;
    public int scrollLimit;
    public int score;
    public final GestureListener touchListener = new MotionEventListener();
    public Thread loader;

    /**
     * The scene is this canvas's world.
     */
    public AbstractGameCanvas(CommandRunner commandRunner, LayerManager scene, AppContext context,
            SpriteManager spriteManager, boolean demo) {
        this.commandRunner = commandRunner;
        this.world = scene == null ? new World() : (World) scene;
        this.world.canvas = (canvas.GameCanvas) this;
        this.demo = demo;
    }

    public static void finishInit(int portion) {
        LoadingScreens.instance.addPortion(portion, "Ready");
    }

    public static void updateLevelCap(int level) {
        if (level > levelCap) {
            levelCap = level;
        }
    }

    @Override
    public void onShow() {
        onStart();
        loader = new Thread(this, "GameCanvas");
        loader.start();
    }

    @Override
    public void onHide() {
        onStop();
    }

    /**
     * The start's loading: media, game, then the level.
     */
    @Override
    public void run() {
        try {
            initMedia();
            initGame();
            initLevel();
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("run", "Exception", e));
            }
        }
    }

    public void onStart() {
        running = true;
        continueEnabled = false;
        startLevel = world.gameInfo == null ? 1 : world.gameInfo.level;
    }

    public void onStop() {
        running = false;
        activeProcessor = gameState == GameState.playing ? stoppedProcessor : idleProcessor;
    }

    public void onResume() {
        if (gameState == menuState) {
            setScreenState(GameState.playing);
        } else if (activeProcessor == stoppedProcessor) {
            running = true;
            activeProcessor = gameProcessor;
        }
    }

    /**
     * The played ship is back at its start: play goes on.
     */
    public void onRestart() {
        running = true;
        setScreenState(GameState.playing);
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isGameOver() {
        return gameState == gameOverState;
    }

    public void setScreenState(GameState state) {
        gameState = state;
        activeProcessor = idleProcessor;
    }

    public void initMedia() throws Exception {
    }

    public void initGame() {
    }

    public void initLevel() {
    }

    /**
     * The level is being built: the loading part shows instead of the layers. A game over painted
     * after FIRE and before this point enables no continue for the new level.
     */
    public void prepareLevel() {
        setScreenState(GameState.loading);
        continueEnabled = false;
        primaryDisplay.setEnabled(false);
        secondaryDisplay.setEnabled(true);
    }

    /**
     * The one-time world setup.
     */
    public void prepareWorld() {
        world.canvas = (canvas.GameCanvas) this;
        initialized = true;
    }

    public void cleanupLevel() {
        world.elements.clear();
        world.players.clear();
    }

    public void buildLevel(boolean restore) throws Exception {
        setScreenState(GameState.playing);
    }

    public void finishLoading(int portion) {
        LoadingScreens.instance.addPortion(portion, "Finished");
        updateTouch();
    }

    public void setScrollLimit(int scrollLimit) {
        this.scrollLimit = scrollLimit;
    }

    public void setTouchButtons(Holder touchButtons) {
        this.touchButtons = touchButtons;
    }

    public void updateTouch() {
    }

    public void onDisplayChange(DisplayChangeEvent event) {
    }

    public void endGame(Object session, int status) {
        this.session = session;
        this.score = status;
    }

    public void onGameOver() {
        setScreenState(gameOverState);
    }

    public void showGameOver() {
        onGameOver();
    }

    public void openMenu() {
        setScreenState(menuState);
    }

    public void enableContinue() {
        continueEnabled = true;
    }

    @Override
    public void process() throws Exception {
        activeProcessor.process(world);
    }

    @Override
    public void paint(GraphicsContext graphics) {
        if (primaryDisplay.enabled) {
            paintLayers(graphics);
        }
        if (secondaryDisplay.enabled) {
            graphics.setColor(0xFFFFFF);
            graphics.drawString("Loading", width / 2, height / 2, 17);
        }
        paintHud(graphics);
        if (hintBox != null) {
            hintBox.draw(graphics);
        }
    }

    public void paintLayers(GraphicsContext graphics) {
        world.drawLayers(graphics);
    }

    public void paintHud(GraphicsContext graphics) {
    }

    /**
     * At game over FIRE goes on to the next level after a victory, else back to the title.
     */
    @Override
    public void keyPressed(int key) {
        if (gameState == gameOverState) {
            if (key != FIRE) {
                return;
            }
            if (continueEnabled) {
                world.gameInfo.level++;
                onStart();
                loader = new Thread(new Runnable() {
                    public void run() {
                        initLevel();
                    }
                }, "GameCanvas");
                loader.start();
            } else if (commandRunner != null) {
                commandRunner.onCommand(LauncherMidlet.TITLE, this);
            }
            return;
        }
        for (int index = 0; index < panels.size; index++) {
            ((HudPanel) panels.items[index]).keyPressed(key);
        }
        final Processor[] processors = world.processors;
        for (int index = 0; index < processors.length; index++) {
            if (processors[index] instanceof InputProcessor) {
                ((InputProcessor) processors[index]).keyPressed(key);
            }
        }
    }

    @Override
    public void keyReleased(int key) {
        for (int index = 0; index < panels.size; index++) {
            ((HudPanel) panels.items[index]).keyReleased(key);
        }
        final Processor[] processors = world.processors;
        for (int index = 0; index < processors.length; index++) {
            if (processors[index] instanceof InputProcessor) {
                ((InputProcessor) processors[index]).keyReleased(key);
            }
        }
    }

    /**
     * A touch is a motion gesture on the 4 by 4 touch grid: the quadrant host under it takes the
     * touched cell as its gesture data (no cell once the touch ends), and the listener presses the
     * touch button on that cell, releasing the one held before. The first touch also turns on the
     * gesture input: GestureSync hands it to the active animator's input handler.
     */
    @Override
    public void pointerPressed(int x, int y) {
        final p.Animator animator = p.Animator.active;
        if (touchButtons instanceof TouchButtons && animator != null && animator.getInputHandler() != null
            && !animator.getInputHandler().motionActive) {
            KeyState.instance.flags.add(GameFlags.instance.id);
            GestureSync.INSTANCE.applyGesture(new e5.MotionEvent(commandRunner), animator);
        }
        touch(x, y, y * 4 / Math.max(1, height));
    }

    @Override
    public void pointerDragged(int x, int y) {
        touch(x, y, y * 4 / Math.max(1, height));
    }

    @Override
    public void pointerReleased(int x, int y) {
        touch(x, y, -1);
    }

    public void touch(int x, int y, int row) {
        if (width <= 0 || height <= 0) {
            return;
        }
        final GameHost quadrant = y < height / 2 ? (x < width / 2 ? FirstQuadrant.instance : SecondQuadrant.instance)
            : (x < width / 2 ? ThirdQuadrant.instance : FourthQuadrant.instance);
        ServiceLocator.holder.get().service.data.put(quadrant.input.key, new GestureData(row, x * 4 / width));
        quadrant.loadEngine();
        GestureListener listener = NullEventListener.instance;
        if (touchButtons instanceof TouchButtons) {
            quadrant.state.key = ((TouchButtons) touchButtons).keyAtCell(quadrant.state.row, quadrant.state.column);
            listener = touchListener;
        }
        listener.onCompleteMotionGestureInputEvent(quadrant);
    }
}
