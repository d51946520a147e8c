/*
 * Loading happens off the UI thread: onShow starts a thread that runs initMedia, initGame and
 * initLevel, and only initLevel sets ready. Until then process only advances the game clock, and
 * paint draws nothing. Key presses and releases arrive on another thread and are queued as encoded
 * ints under a lock. Each process call drains that queue into the car's input handlers and
 * keyState. It then ticks the flash, runs either the intermission or the race, clears the frame's
 * presses, and moves the camera onto racers[0]. Many steps are empty here and are filled in by the
 * concrete race game.
 */
package core;

import android.util.Log;

import collection.ObjectList;
import logging.LogFormatter;
import logging.LogLock;
import platform.GraphicsContext;
import session.IntermissionStates;
import state.GameState;

/**
 * The racer's game canvas: the state machine and loop of the races of one game. Shown, its loader
 * runs prepare, init, the backgrounds, the finish order and initGame (the first build). Each frame
 * then runs the start lights (game.racer.LightStepTask by light state), the race (processLevel, a
 * tick of every car) or the intermission; keys go to the player's car and, between races, to the
 * score page, whose key starts the next race or, once the game is over, returns to the title.
 */
public abstract class BaseGame extends screen.Screen implements engine.GameScene, app.tile.TileListener, Runnable {
    /** Game actions FIRE, GAME_A ... GAME_D are the car's keys '0', '5', '7', '9' and '#'. */
    private static final int[] KEY_CODES = {FIRE, 48, GAME_A, 53, GAME_B, 55, GAME_C, 57, GAME_D, 35};

    /**
     * volatile, so a state set on one thread is seen by the frame loop and painting on another.
     */
    public volatile GameState gameState = GameState.loading;
    public boolean initialized;
    public world.WorldLayerManager layerManager;
    public final highscores.HighScoresFactory highScoresFactory;
    public final host.HostView hostView = new host.HostView();
    /**
     * Starts as the empty paintable, so nothing shows until one is assigned.
     */
    public paint.Paintable intermissionPaintable = blank.EmptyPaintable.INSTANCE;
    public final ScoresPage highScoresPaintable = new ScoresPage();
    /**
     * Starts as the same object as highScoresPaintable; submitTime writes the tables it shows.
     */
    public ScoresPage scoresHelper = highScoresPaintable;
    public final Flash flashTimer = new Flash();
    public final Flag intermissionStarted = new Flag();
    public final Flag gameStarted = new Flag();
    public final Flag deviceInput = new Flag();
    /**
     * Replaced on every setGameState, so its elapsed time counts from the current state's start.
     */
    public Clock stateTimer = new Clock();
    public final Handler intermissionHandler = new Handler();
    public final KeyState keyState = new KeyState();
    public boolean scoresVisible;
    public boolean over;
    /**
     * Set by the loader thread in initLevel and read by paint and process; while false, neither
     * does any game work.
     */
    public volatile boolean ready;
    public backdrop.Background defaultBackground = backdrop.Background.NONE;
    public backdrop.Background currentBackground = backdrop.Background.NONE;
    public final modes.GameTypes gameTypes = modes.GameTypes.INSTANCE;
    public int firstLevel = 1;
    /**
     * Holds controls.InputHandler objects, which process casts to that type; emptied by
     * initControls and resetLevel.
     */
    public final ObjectList inputHandlers = new ObjectList();
    public input.InputMode inputMode;
    public Object callback;
    /**
     * Filled the first time processGame meets a non-PLAYING state; maps each light state to its
     * step task.
     */
    private final java.util.Hashtable lightSteps = new java.util.Hashtable();
    /**
     * Press of key k is stored as k and release as -1 - k; guarded by its own monitor.
     */
    private final ObjectList keyEvents = new ObjectList();

    /**
     * Fills the whole screen with the world's background colour, then paints the current
     * background over that fill.
     */
    public final paint.Paintable backgroundLayer = new paint.Paintable() {
        public void paint(GraphicsContext g) {
            g.setColor(layerManager.backgroundColor.rgb);
            g.fillRect(0, 0, width, height);
            currentBackground.paint(g);
        }
    };

    /**
     * HUD first, then the state message, then intermission info, so each later call draws over the
     * earlier ones.
     */
    public final paint.Paintable overlayLayer = new paint.Paintable() {
        public void paint(GraphicsContext g) {
            paintHud(g);
            paintGameStateMessage(g);
            paintIntermissionInfo(g);
        }
    };

    /**
     * Links the host view to the world (owner) and to this game (listener).
     */
    public BaseGame(ui.CommandRunner host, world.WorldLayerManager manager,
            highscores.HighScoresFactory highScoresFactory, setup.GameSetup setup, boolean demo) {
        this.commandRunner = host;
        this.layerManager = manager;
        this.highScoresFactory = highScoresFactory;
        hostView.owner = manager;
        hostView.listener = this;
    }

    /**
     * Adds a loading portion labelled Ready to the shared loading screens.
     */
    public static void completeInit(int portion) {
        loading.LoadingScreens.instance.addPortion(portion, "Ready");
    }

    public void finishLoading(int portion) {
        loading.LoadingScreens.instance.addPortion(portion, "Finished");
    }

    /** Shown, the game loads on its own thread (run). */
    public void onShow() {
        // Only while not ready, so showing the game again after loading does not rebuild it.
        if (!ready) {
            new Thread(this, "BaseGame").start();
        }
    }

    /**
     * An exception in any step is logged and the later steps, including initLevel, are skipped, so
     * ready stays false and the game never draws.
     */
    public void run() {
        try {
            initMedia();
            initGame();
            initLevel();
        } catch (Exception e) {
            log("run", e);
        }
    }

    /** The one-time setup: the result rows, the backgrounds and the finish order. */
    public void initMedia() throws Exception {
        prepare();
        init();
        initBackgrounds();
        initFinishOrder();
    }

    /**
     * Set last, after all setup has run, so the frame loop never sees half-built data.
     */
    public void initLevel() {
        initialized = true;
        ready = true;
    }

    public void prepare() {
    }

    public synchronized void init() {
    }

    public void initBackgrounds() {
    }

    public void initFinishOrder() throws Exception {
    }

    public void initGame() throws Exception {
    }

    public void prepareGame() {
        over = false;
    }

    /**
     * The given length becomes the scroll limit.
     */
    public void initPlayArea(int length) {
        scrollLimit = length;
    }

    public int scrollLimit;

    public void initControls() {
        inputHandlers.clear();
    }

    public void setInputMode(input.InputMode mode) {
        inputMode = mode;
    }

    public void updateInputMode() {
    }

    public void updateBackgroundColor() {
    }

    public void buildGame(boolean next) {
    }

    /** False once the game is over (its next key returns to the title); a next race goes a level on. */
    public boolean canBuild() {
        // Once over, the next build attempt asks the command runner, if any, for the title and
        // refuses the build.
        if (over) {
            if (commandRunner != null) {
                commandRunner.onCommand(launcher.LauncherMidlet.TITLE, this);
            }
            return false;
        }
        // The level advances only after a game has started: level 3 becomes 4 for the next race,
        // while the first build keeps firstLevel's level.
        if (gameStarted.value) {
            layerManager.gameInfo.currentLevel++;
        }
        return true;
    }

    /** Empties the world for the next build. */
    public void resetLevel() {
        ((store.BaseStore) layerManager).clearRace();
        // Rewinds the item pool so the next race hands items out from the start again.
        pool.ItemPool.instance.cursor = 0;
        inputHandlers.clear();
    }

    /**
     * Colour first, then input mode, once a level is built.
     */
    public void onLevelBuilt() {
        updateBackgroundColor();
        updateInputMode();
    }

    /**
     * Only marks the game; the return to the title happens in the next canBuild.
     */
    public void gameOver() {
        over = true;
    }

    public void setGameState(GameState state) {
        gameState = state;
        // A fresh clock, shared with the intermission handler, so both time the new state from
        // zero.
        stateTimer = new Clock();
        intermissionHandler.timer = stateTimer;
        // True exactly when the new state is one of the intermission states.
        scoresVisible = IntermissionStates.INSTANCE.contains(state);
    }

    public void finished(layer.Entity car) {
    }

    public void onElementChanged(app.widget.Element element) {
        // The element must be a layer.Entity, or the cast throws.
        finished((layer.Entity) element);
    }

    /** The player's time goes into every high score table of the level. */
    public void submitTime(long date, long time) {
        // Every table for the current game info gets the record made by createTimeRecord, which is
        // null in this class, stamped with date.
        highscores.HighScores[] tables = highScoresFactory.getHighScores(layerManager.gameInfo);
        for (int i = 0; i < tables.length; i++) {
            tables[i].add(createTimeRecord(time), date);
        }
        scoresHelper.tables = tables;
    }

    public highscores.TimeRecord createTimeRecord(long time) {
        return null;
    }

    public void keyPressed(int key) {
        // Called on the input thread; the key is mapped by carKey before it is queued.
        synchronized (keyEvents) {
            keyEvents.add(Integer.valueOf(carKey(key)));
        }
    }

    public void keyReleased(int key) {
        synchronized (keyEvents) {
            // For key 53 the release is stored as -54; process turns it back with -1 - key.
            keyEvents.add(Integer.valueOf(-1 - carKey(key)));
        }
    }

    /**
     * Scans the (action, key) pairs in steps of two and returns the code after the first match: a
     * key equal to GAME_B, at index 4, gives 55. Any other key passes through unchanged.
     */
    private static int carKey(int key) {
        for (int i = 0; i < KEY_CODES.length; i += 2) {
            if (KEY_CODES[i] == key) {
                return KEY_CODES[i + 1];
            }
        }
        return key;
    }

    public void process() throws Exception {
        // Runs before the ready check, so the clock keeps moving during loading.
        timing.GameClock.instance.update();
        if (!ready) {
            return;
        }
        // Drained and cleared under the same lock the key methods use, so no event queued
        // meanwhile is lost or replayed.
        synchronized (keyEvents) {
            for (int i = 0; i < keyEvents.size; i++) {
                int key = ((Integer) keyEvents.items[i]).intValue();
                // Every input handler sees every key, in queue order.
                for (int h = 0; h < inputHandlers.size; h++) {
                    controls.InputHandler handler = (controls.InputHandler) inputHandlers.items[h];
                    if (key >= 0) {
                        handler.keyPressed(key);
                    } else {
                        handler.keyReleased(-1 - key);
                    }
                }
                // Only presses are recorded; startKey.name ends up as the last pressed key in
                // decimal.
                if (key >= 0) {
                    keyState.pressed.add(Integer.valueOf(key));
                    keyState.startKey.name = Integer.toString(key);
                }
            }
            keyEvents.clear();
        }
        // One flash tick for each processed frame.
        flashTimer.tick();
        if (IntermissionStates.INSTANCE.contains(gameState)) {
            processIntermissionGameState();
        } else {
            processGame();
        }
        // Cleared after the state step, so pressed holds only this frame's presses.
        keyState.pressed.clear();
        store.BaseStore store = (store.BaseStore) layerManager;
        // The camera centres on racers[0]'s origin plus offset within the screen size; with no
        // racers it stays put.
        if (store.racers.length > 0) {
            race.Racer player = store.racers[0];
            store.follow(player.originX + player.offsetX, player.originY + player.offsetY, width, height);
        }
    }

    public void processIntermissionGameState() {
    }

    /** Runs the light step of the light shown, or the race while it is on. */
    public void processGame() throws Exception {
        if (gameState == GameState.PLAYING) {
            processLevel();
            return;
        }
        // Built only once. Red maps to LightStepTask(race, 0), yellow to 2 and start to 1; the
        // cast means this must be a game.racer.RaceGame.
        if (lightSteps.isEmpty()) {
            game.racer.RaceGame race = (game.racer.RaceGame) this;
            lightSteps.put(game.racer.RaceGame.redLightGameState, new game.racer.LightStepTask(race, 0));
            lightSteps.put(game.racer.RaceGame.yellowLightGameState, new game.racer.LightStepTask(race, 2));
            lightSteps.put(game.racer.RaceGame.startGameState, new game.racer.LightStepTask(race, 1));
        }
        task.Task step = (task.Task) lightSteps.get(gameState);
        // A state with no light step, such as loading, does nothing here.
        if (step != null) {
            step.run();
        }
    }

    /** One tick of every car. */
    public void processLevel() throws Exception {
        store.BaseStore store = (store.BaseStore) layerManager;
        race.Racer[] racers = store.racers;
        // Each racer ticks once, in array order, against the shared store.
        for (int i = 0; i < racers.length; i++) {
            racers[i].tick(store);
        }
    }

    public void paint(GraphicsContext g) {
        if (ready) {
            draw(g);
        }
    }

    public void draw(GraphicsContext g) {
    }

    /** The player's laps and time while racing, the items held under them. */
    public void paintHud(GraphicsContext g) {
        store.BaseStore store = (store.BaseStore) layerManager;
        if (gameState == GameState.PLAYING && store.racers.length > 0) {
            race.Racer player = store.racers[0];
            g.setColor(layerManager.foregroundColor.rgb);
            // Shows laps as min(count + 1, limit + 1) over limit + 1: with limit 2, count 0 gives
            // Lap 1/3 and count 3 is capped to Lap 3/3.
            g.drawString("Lap " + Math.min(player.lapCounter.count + 1, player.lapCounter.limit + 1) + "/"
                    + (player.lapCounter.limit + 1) + "  " + timing.RaceTimer.format(player.timer.elapsed), 2, 2, 20);
            // The items start one font height plus 4 below the lap line.
            player.soundQueue.paintItems(g, 2, 4 + g.getFont().getHeight());
        }
    }

    public void paintGameStateMessage(GraphicsContext g) {
    }

    public void paintIntermissionInfo(GraphicsContext g) {
    }

    public void log(String method, Exception e) {
        // Holding the LogLock class lock serialises this log call with any other code locking it.
        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format(method, "Exception", e));
        }
    }

    /** A flag: value, set. */
    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }

        public boolean isActive() {
            return value;
        }
    }

    /** Counts frames 0 to 7 over and over (counter.count), for blinking text. */
    public static final class Flash {
        public final race.RaceCounter counter = new race.RaceCounter(8);
        private int ticks;

        public void tick() {
            // Advances every fourth tick and wraps after 7: tick 4 gives 1, tick 28 gives 7, tick
            // 32 gives 0, a 32-tick cycle.
            if (++ticks % 4 == 0) {
                counter.count = (counter.count + 1) % counter.limit;
            }
        }
    }

    /** Time since the state began. */
    public static final class Clock extends time.TimeDelta {
        public long elapsed() {
            return getElapsed();
        }
    }

    /** The intermission's timer (the state's clock). */
    public static final class Handler {
        /**
         * setGameState sets this to the state's clock.
         */
        public Object timer;
    }

    /** The keys pressed this frame (pressed) and the key that starts the next race. */
    public static final class KeyState {
        public final ObjectList pressed = new ObjectList();
        public final Key startKey = new Key();

        /**
         * Inner rather than static, so clear can also empty the outer pressed list.
         */
        public final class Key {
            public String name = "";

            public void clear() {
                name = "";
                pressed.clear();
            }
        }
    }

    /** The high score tables of the level, painted one under the other in color. */
    public final class ScoresPage implements paint.Paintable {
        /**
         * Starts as the shared palette's foreground colour.
         */
        public colors.BasicColor color = colors.BasicColorSet.INSTANCE.foreground;
        public highscores.HighScores[] tables = new highscores.HighScores[0];

        /**
         * Stores the row limit and fetches the tables again for the current game info.
         */
        public void update(int rows, progress.LoggingTimer timer) {
            this.rows = rows;
            tables = highScoresFactory.getHighScores(layerManager.gameInfo);
        }

        public int rows = 5;

        public void paint(GraphicsContext g) {
            g.setColor(color.rgb);
            // Starts a sixth of the way down. With height 320 and five records, the title is at
            // 53, rows at 69 to 125, and the next title at 149.
            int y = height / 6;
            for (int t = 0; t < tables.length; t++) {
                g.drawString(tables[t].name, width / 2, y, 17);
                y += 16;
                // Draws fewer rows when a table has fewer records; each record must be a
                // TimeRecord.
                for (int r = 0; r < Math.min(rows, tables[t].records.size); r++) {
                    highscores.TimeRecord record = (highscores.TimeRecord) tables[t].records.get(r);
                    g.drawString((r + 1) + ". " + record.name + " " + timing.RaceTimer.format(record.time), width / 2, y, 17);
                    y += 14;
                }
                y += 10;
            }
        }
    }
}
