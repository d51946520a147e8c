package k1;

import android.util.Log;

import app.game.GameScreen;
import app.game.HudScreen;
import app.game.LevelHost;
import app.game.TileLoader;
import app.prisabex.core.Region;
import app.screen.ItemPoolLoader;
import app.sprite.CellGrid;
import app.tile.TileMap;
import app.util.ValueHolder;
import app.widget.Element;
import app.widget.ElementFactory;

import events.ItemEvent;
import events.ItemEventHandler;

import game.level.StageFactory;

import logging.LogFormatter;
import logging.LogLock;

import platform.GraphicsContext;

import state.GameState;

import ui.CommandRunner;

/**
 * The runner's game canvas and frame controller. Its engine (state and layers) holds the level
 * counter and the stage. A level is a LevelHost (the world) holding a tile map 240 by 24 tiles of
 * 12 with ground (tile kind GROUND) on the bottom row, the player (HudScreen) and the enemies
 * TileLoader places from the stage. Each frame the held keys reach the player as input cells,
 * every layer ticks, takes its input and moves, the world moves the shots, and queued elements
 * are handed on: each raises a c1.Event for the player's death and victory checks, and an enemy
 * is taken off.
 */
public class Frame extends t0.GameCanvas implements h.Display, app.util.ValueConsumer, app.widget.ElementCallback {

    public static final String[] TILES = {"/day_north_pole_tiles_12_by_12_transparent.png",
        "/dusk_oil_barrel_hills_north_pole_tiles_12_by_12_transparent.png"};
    public static final int GROUND = 3;
    public static boolean loaded;

    public final Engine state;
    public final Engine layers;
    public final s1.GridCell[] cells = new s1.GridCell[event.InputTypes.instance.count];
    public final boolean[] held = new boolean[cells.length];
    public HudScreen player;
    public LevelHost host;
    public CellGrid grid;

    public Frame(final CommandRunner commandRunner) {
        super(commandRunner);
        state = new layout.AreaSize(new s0.Counter(1, 3));
        layers = state;
        for (int key = 0; key < cells.length; key++) {
            cells[key] = new s1.GridCell(0, key);
            cells[key].key = key;
            cells[key].action = 1;
        }
    }

    /**
     * A new game: level 1 and a new player.
     */
    @Override
    public void onStart() {
        super.onStart();
        state.levelCounter.current = 1;
        ((r7.Stage) state.stage).reset();
        player = null;
        ItemEventHandler.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ItemEventHandler.getInstance().removeListener(this);
    }

    /**
     * Once: the engine finds the sprites' gun points, and the element factories know the types up
     * to the stage's boss (13) and infantry (14), each type t by StageFactory(t - 1).
     */
    @Override
    public void initGame() {
        synchronized (Frame.class) {
            if (!loaded) {
                loaded = true;
                resource.loader.ResourceLoader.INSTANCE.finders.add(state);
                final collection.ObjectList types = ElementFactory.INSTANCE.store;
                while (types.size < r7.Stage.INFANTRY) {
                    types.add(new StageFactory(types.size));
                }
                while (ElementFactory.current.store.size < r7.Stage.INFANTRY) {
                    ElementFactory.current.store.add(new service.Descriptor());
                }
            }
        }
    }

    @Override
    public void initLevel() {
        try {
            prepareLevel();
            buildLevel(false);
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("initLevel", "Exception", e));
            }
        }
    }

    @Override
    public void buildLevel(final boolean restore) throws Exception {
        final s0.Counter levels = state.levelCounter;
        host = new LevelHost(levels);
        host.canvas = this;
        host.gameInfo.level = levels.current;
        grid = new CellGrid(240, 24, 12, 12, resources.Resources.manager.getImage(TILES[(levels.current + 1) % 2]));
        for (int column = 0; column < grid.columns; column++) {
            grid.cells[grid.rows - 1][column] = 1;
        }
        app.tile.TileSet.DEFAULT.tiles[GROUND] = app.status.StatusCode.GROUND;
        final TileMap map = new TileMap(new int[] {0, GROUND}, new core.GameMap(grid), new metrics.Metric(12),
            new metrics.Metric(12), new animation.Animator(0), new layout.Direction(0));
        map.region = new Region(grid.frameWidth, grid.frameHeight, 12, 12, 2);
        host.setTileMap(map);
        state.host = host;
        world = host;
        g2.Guard.instance.members.clear();
        if (player == null) {
            player = new HudScreen(state, map.region.height - 60 - 12);
            player.canvas = this;
        } else {
            player.restartLevel();
        }
        host.add(player);
        g2.Guard.instance.members.add(player);
        c1.Dispatcher.getInstance().removeAllListeners();
        c1.Dispatcher.getInstance().addListener(player);
        final TileLoader loader = new TileLoader(this, new b5.GridPoint(0, 0));
        loader.owner = state;
        loader.load((app.prisabex.core.TableSource) state.stage);
        primaryDisplay.setEnabled(true);
        secondaryDisplay.setEnabled(false);
        setScreenState(GameState.playing);
    }

    @Override
    public void setScreenState(final GameState screenState) {
        super.setScreenState(screenState);
        if (gameState == GameState.playing) {
            activeProcessor = gameProcessor;
        }
    }

    /**
     * A placed element joins the world; a layer is shown on this canvas and counted in its group.
     */
    public void onElement(final Element element) {
        host.add(element);
        if (element instanceof GameScreen) {
            ((GameScreen) element).canvas = this;
            g2.Guard.instance.members.add(element);
        }
    }

    @Override
    public void process() throws Exception {
        final LevelHost level = host;
        if (gameState == GameState.playing && level != null) {
            final s7.ObjectList queue = player.inputQueue;
            synchronized (player) {
                queue.clear();
                for (int key = 0; key < held.length; key++) {
                    if (held[key]) {
                        queue.add(cells[key]);
                    }
                }
            }
            final Object[] frame = new Object[level.elements.size];
            System.arraycopy(level.elements.items, 0, frame, 0, frame.length);
            for (int index = 0; index < frame.length; index++) {
                if (frame[index] instanceof GameScreen) {
                    final GameScreen layer = (GameScreen) frame[index];
                    try {
                        layer.processTick(null);
                        layer.updateFrame(level);
                        layer.move();
                    } catch (Exception e) {
                        synchronized (LogLock.class) {
                            Log.i("org.tallezo", LogFormatter.INSTANCE.format("process", "Exception", e));
                        }
                    }
                }
            }
        }
        super.process();
        if (level != null) {
            ItemPoolLoader.instance.process(level);
        }
    }

    /**
     * A handed-on element: an enemy is taken off; either way the player hears of it.
     */
    public void onEvent(final ValueHolder holder) {
        final Element item = ((ItemEvent) holder).item;
        if (item != player) {
            host.remove(item);
            g2.Guard.instance.members.remove(item);
        }
        final c1.Event event = new c1.Event();
        event.target = item;
        event.frame = this;
        c1.Dispatcher.getInstance().fire(event);
    }

    public void endGame() {
        endGame(session, score);
    }

    /**
     * The level counter has moved on: build that level (the player goes on in it).
     */
    public void nextLevel(final boolean keepPlayer) {
        initLevel();
    }

    /**
     * The tiles on screen (scrolled with the map) under the layers.
     */
    @Override
    public void paintLayers(final GraphicsContext graphics) {
        graphics.setColor(0x000020);
        graphics.fillRect(0, 0, width, height);
        final CellGrid tiles = grid;
        final LevelHost level = host;
        if (tiles != null && level != null) {
            final int scrollX = level.getPrimary().region.scrollX;
            for (int row = 0; row < tiles.rows; row++) {
                for (int column = scrollX / 12; column < tiles.columns && column * 12 - scrollX < width; column++) {
                    final int tile = tiles.cells[row][column];
                    if (tile > 0) {
                        graphics.drawRegion(tiles.image, (tile - 1) % tiles.cellsPerRow * 12, (tile - 1) / tiles.cellsPerRow * 12,
                            12, 12, column * 12 - scrollX, row * 12, 20);
                    }
                }
            }
        }
        super.paintLayers(graphics);
    }

    /**
     * The player's HUD and weapons, and the end of the game.
     */
    @Override
    public void paintHud(final GraphicsContext graphics) {
        final HudScreen shown = player;
        if (shown != null && primaryDisplay.enabled) {
            shown.hud.paint(graphics, 0, 0);
        }
        if (isGameOver()) {
            graphics.setColor(0xFFFFFF);
            graphics.drawString((String) (shown != null && shown.getHealth().isAlive() ? messages.victoryText : messages.gameOverText),
                width / 2, height / 2, 17);
        }
    }

    @Override
    public void keyPressed(final int key) {
        if (isGameOver()) {
            super.keyPressed(key);
        } else if (key >= 0 && key < held.length) {
            held[key] = true;
        }
    }

    @Override
    public void keyReleased(final int key) {
        if (key >= 0 && key < held.length) {
            held[key] = false;
        }
    }
}
