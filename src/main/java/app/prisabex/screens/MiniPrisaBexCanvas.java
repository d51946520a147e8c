/*
 * Runs one game canvas. It rebuilds the shared weapon and pickup pools whenever the configuration
 * has changed. On the first level it sets up the input processors and the star field. For each
 * level it places LevelBuilder's objects and starts play. Loading reports each step to the shared
 * progress bar and stops early whenever isRunning turns false. The player ship is a
 * HealthHudScreen outside demo mode and a PlayScene in demo mode, and it is registered for display
 * changes until onStop. Painting layers background, stars, world and foreground, and the HUD adds
 * game-over or menu text.
 */
package app.prisabex.screens;

import android.util.Log;

import animation.AnimationFactories;
import beam.BeamFactories;
import beam.BeamWeaponPool;
import beam.MultiBeamWeapon;
import bomb.BombWeapon;
import canvas.GameCanvas;
import cleanup.ObjectRegistry;
import collection.BoundedList;
import collection.ObjectList;
import color.Colors;
import color.GameColor;
import app.registry.ActiveHolder;
import config.GameConfiguration;
import config.Range;
import context.AppContext;
import context.SessionContext;
import app.race.TrackController;
import core.LayerManager;
import app.prisabex.core.TableSource;
import defaults.EmptyPainter;
import input.Direction;
import displaychange.DisplayChangeEvent;
import displaychange.DisplayChangeEvents;
import displayinfo.DisplayInfo;
import drop.Drops;
import app.event.EventTypes;
import factory.BeamFactory;
import feature.Features;
import fill.FillPainter;
import features.GameFeatures;
import features.InputFeatures;
import game.AbstractGameCanvas;
import groups.GroupManager;
import heal.HealthPickup;
import holder.Holder;
import hudstate.HudRegistry;
import info.GameMode;
import input.InputProcessor;
import levels.LevelBuilder;
import loading.LoadingScreens;
import loading.ProgressBar;
import log.DebugLog;
import logging.LogFormatter;
import logging.LogLock;
import media.MediaLoader;
import mediainit.MediaInitTask;
import midlet.GameMidlet;
import mine.Mine;
import mine.MineFactory;
import mine.MinePool;
import painter.BasePainter;
import app.hud.HudPanel;
import pickup.Pickup;
import pickup.PickupCache;
import pickup.PickupFactory;
import platform.ExtendedTouchButtons;
import platform.ExtendedTouchButtonsAlt;
import platform.Orientations;
import platform.TouchButtons;
import platform.TouchButtonsAlt;
import platform.TouchSettings;
import position.ViewPosition;
import radial.RadialBlastWeapon;
import registry.PlayerRegistry;
import game.level.BootScreen;
import game.level.GameScene;
import game.level.HealthHudScreen;
import game.level.PlayScene;
import game.level.TableHelpers;
import setup.Configurable;
import setup.Configurables;
import sound.DefeatSound;
import sound.GameSoundPlayer;
import sound.LevelStartSound;
import sound.VictorySound;
import sprite.SpriteManager;
import state.GameState;
import text.FontInfo;
import torpedo.TorpedoWeapon;
import tracker.EventRegistry;
import tracker.TrackingEvents;
import tracking.Trackers;
import ui.CommandRunner;
import platform.GraphicsContext;
import weapon.Weapons;
import world.Layer;
import world.Processor;

public final class MiniPrisaBexCanvas extends GameCanvas {

    /**
     * Set by createPlayerShip. buildLevel and onGameOver use it without a null check, so
     * createPlayerShip must run first.
     */
    public GameScene playerShip;
    /**
     * Starts as an empty painter and is replaced by a star field on the first level load and on
     * each display change.
     */
    public BasePainter starField = EmptyPainter.instance;
    /**
     * The level span times 19. For example, levels 0 to 5 give 95.
     */
    public final int scrollLimit;
    public final GameColor defaultColor = Colors.instance.primary;

    public MiniPrisaBexCanvas(CommandRunner commandManager,
            SpriteManager spriteManager, LayerManager layerManager, boolean isDemo)
            throws Exception {

        // Requires the command runner to be a GameMidlet, since the context comes from that cast.
        super(commandManager, layerManager, ((GameMidlet) commandManager).getContext(),
                spriteManager, isDemo);

        Range levelRange = GameConfiguration.instance.levelRange;

        this.scrollLimit = (levelRange.max - levelRange.min) * 19;
        // Both constructors start with a solid background fill and no foreground.
        this.background = FillPainter.create(Colors.instance.background);
        this.foreground = EmptyPainter.instance;

    }

    @Override
    public final void initMedia() throws Exception {

        final LogFormatter logFormatter = LogFormatter.instance;
        // Every log call in this class holds the LogLock class monitor, so these writes run one at
        // a time.
        synchronized (LogLock.class) {
            Log.i("org.example", logFormatter.format(
                    "mediaInit", "Start", null));
        }

        MediaLoader.load(new MediaInitTask(1));
    }

    @Override
    public final void paintHud(GraphicsContext graphics) {
        DisplayInfo displayInfo = DisplayInfo.instance;

        graphics.setColor(Colors.instance.primary.rgb);
        
        // In states other than game over and menu, only the color is set and nothing is drawn.
        if (this.gameState == AbstractGameCanvas.gameOverState) {

            if (this.playerShip.victoryReached) {

                final String text = (String) this.messages.victoryText;
                // Centered horizontally and raised two font heights above the display center. For
                // example, center x 120 and text width 60 give x 90.
                graphics.drawString(text,
                        displayInfo.center[0] - graphics.getFont().stringWidth(text) / 2,
                        displayInfo.center[1] -
                        FontInfo.instance.height * 2, 0);

                // Only a victory offers continue. A loss shows its text without it.
                this.enableContinue();

            } else {
                final String text = (String) this.messages.gameOverText;
                graphics.drawString(text,
                        displayInfo.center[0] -
                        graphics.getFont().stringWidth(text) / 2,
                        displayInfo.center[1] -
                        FontInfo.instance.height * 2, 0);

            }
        } else if (this.gameState == AbstractGameCanvas.menuState) {
            // The menu color is reset to the default on every paint before the menu draws.
            this.menuPainter.color = this.defaultColor;
            this.mainMenu.draw(graphics);
        }
    }

    @Override
    public final void onGameOver() {
        try {

            DebugLog.log("Start", this, "setGameOver");

            // Returning when the game is already over keeps the sound and endGame from running
            // twice for one game.
            if (this.isGameOver()) {
                return;
            }

            // Demo games end without a victory or defeat sound.
            if (this.world.gameInfo.mode != this.gameModes.demo) {
                GameSoundPlayer.player.play(this.playerShip.victoryReached ?
                            VictorySound.instance : DefeatSound.instance);
            }

            final int status = this.playerShip.getStatus();
            // The ship's status goes to the session before the base class changes state.
            endGame(SessionContext.instance.getSession(), status);

            super.onGameOver();
        } catch (Exception e) {

            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
                Log.i("org.example", logFormatter.
                        format("setGameOver", "Exception", e));
            }

        }
    }

    @Override
    public final void setScreenState(GameState state) {

        super.setScreenState(state);

        if (this.gameState == GameState.playing) {
            // Entering play routes input to gameProcessor. Other states keep whatever processor
            // the base class set.
            this.activeProcessor = this.gameProcessor;
        }
    }

    @Override
    public final void initLevel() {

        try {

            this.prepareLevel();
            DisplayInfo displayInfo = DisplayInfo.instance;
            ProgressBar progressBar = LoadingScreens.instance;

            // First-load setup covers the scroll limit, world, star field and input processors.
            // Later loads go straight to the ship.
            if (!initialized) {

                setScrollLimit(this.scrollLimit);

                prepareWorld();

                progressBar.addPortion(60, "Star Field");
                this.starField = DebugLog.createStarField(displayInfo.center[0],
                        displayInfo.center[1]);

                ObjectList inputProcessors = new ObjectList();

                progressBar.addPortion(60, "Main Processors");
                Features features = Features.instance;
                InputFeatures inputFeatures = InputFeatures.instance;
                // Processors are added in the order keys, touch, game input, sensor, and the array
                // below keeps that order. Their constructor codes are 0, 2, 1 and 3.
                if (features.isFeature(inputFeatures.keyInput)) {
                    inputProcessors.add(new InputProcessor(0));
                }
                if (features.isFeature(inputFeatures.touchInput)) {
                    inputProcessors.add(new InputProcessor(2));
                }
                if (features.isFeature(inputFeatures.gameInput)) {
                    inputProcessors.add(new InputProcessor(1));
                }
                if (features.isFeature(inputFeatures.sensorInput)) {
                    inputProcessors.add(new InputProcessor(3));
                }

                // Copies the untyped list into a typed array, so each item must be a Processor.
                int count = inputProcessors.size;
                Processor[] processors = new Processor[count];
                for (int index = 0; index < count; ++index) {
                    processors[index] = (Processor) inputProcessors.items[index];
                }
                this.world.processors = processors;
            }

            // A stop during setup ends here, before the ship and the level are built.
            if (!this.isRunning()) {
                return;
            }

            progressBar.addPortion(60, "Player Ship");
            this.createPlayerShip();
            
            // Builds a fresh level rather than a restore, so the restorer is not used.
            this.buildLevel(false);
           
        } catch (Exception e) {
            // Errors are logged, and the level stays as far as setup got.
            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
                final String message = "MiniPrisaBexCanvas_init";
                Log.i("org.example", logFormatter.
                        format(message, "Exception", e));
            }
        }
    }

    @Override
    public final void updateTouch() {

        // Demo play gets no touch buttons from here.
        if (this.world.gameInfo.mode != this.gameModes.demo) {

            Holder touchButtons;

            // The default input mode uses the standard layout, and any other mode uses the
            // alternate one.
            if (inputMode.isDefault()) {
                touchButtons = TouchButtons.instance;
            } else {

                final boolean flipScreen = TouchSettings.instance.flipScreen;
                touchButtons = TouchButtonsAlt.instance;
            }

            TouchSettings touchSettings = TouchSettings.instance;

            // Switches to the extended layout in two cases. One is when level skipping is enabled
            // and the player is at least one level past the start, such as level 4 after starting
            // at 3. The other is when touch is disabled in landscape.
            if ((Features.instance.isFeature(GameFeatures.instance.levelSkip) && this.world.gameInfo.level -
                    this.startLevel >= 1) || (!touchSettings.enabled && touchSettings.orientation ==
                    Orientations.instance.landscape)) {

                String info = TableHelpers.newStringBuilder("GameInfo: ").append(this.world.gameInfo.
                        toString()).append(" startLevel: ").append(this.startLevel).toString();

                final LogFormatter logFormatter = LogFormatter.instance;
                synchronized (LogLock.class) {
                    String message = "updateTouch";
                    Log.i("org.example", logFormatter.
                            format(message, info, null));
                }

                if (inputMode.isDefault()) {
                    touchButtons = ExtendedTouchButtons.instance;
                } else {

                    final boolean flipScreen = touchSettings.flipScreen;
                    touchButtons = ExtendedTouchButtonsAlt.instance;
                }

            }

            // The chosen set is applied on every call, replacing the one set before.
            this.setTouchButtons(touchButtons);
        }

    }

    public final void createPlayerShip() throws Exception {

        DisplayInfo displayInfo = DisplayInfo.instance;
        GameMode mode = this.world.gameInfo.mode;

        // Exactly one branch runs, so every call replaces playerShip.
        if (mode != this.gameModes.demo) {

            // The HUD registry is cleared before the new ship's panel is added to panels.
            HudRegistry.instance.clear();

            // Placed at the horizontal center, 20 units above the bottom edge.
            this.playerShip = new HealthHudScreen(displayInfo.center[0], displayInfo.size[1] -
                    20);

            final HudPanel healthHudPanel = ((HealthHudScreen) this.playerShip).
                    getHudPanel();

            this.panels.add(healthHudPanel);

        } else if (mode == this.gameModes.demo) {

            // With display height 320, the demo ship sits at 260 when the active holder is
            // secondary, and at 300 otherwise.
            int yPos = displayInfo.size[1];

            if (ActiveHolder.INSTANCE.current.secondary) {

                yPos -= 60;

            } else {
                yPos -= 20;
            }

            this.playerShip = new PlayScene(displayInfo.center[0], yPos);
        }

        // The ship stays registered as a listener until onStop removes it.
        DisplayChangeEvents.instance.addListener(this.playerShip);
    }

    @Override
    public final void onDisplayChange(DisplayChangeEvent displayChangeEvent) {

        try {

            super.onDisplayChange(displayChangeEvent);
            DisplayInfo displayInfo = DisplayInfo.instance;
            // Rebuilt around the new display center. If the base handler throws, the failure is
            // logged and the old star field stays.
            this.starField = DebugLog.createStarField(displayInfo.center[0],
                    displayInfo.center[1]);
        } catch (Exception e) {
            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
                final String message = "onDisplayChangeEvent";
                Log.i("org.example", logFormatter.
                        format(message, "Exception", e));
            }
        }
    }

    @Override
    public final void buildLevel(boolean restore)
            throws Exception {

        ProgressBar progressBar = LoadingScreens.instance;

        if (!isRunning()) {
            return;
        }

        // The level cap is updated with the current level before anything is cleared.
        AbstractGameCanvas.updateLevelCap(this.world.gameInfo.level);

        int portion = 40;

        // A restore replays saved state through the progress bar and shrinks each later step from
        // 40 to 4.
        if (restore && (this.restorer != null)) {
            progressBar.start();
            this.restorer.restore(EventTypes.INSTANCE.display, progressBar);
            portion = 4;
        }

        progressBar.addPortion(portion, "Cleaning Up");
        // The previous level and both registries are cleared before new objects are placed.
        super.cleanupLevel();
        ObjectRegistry.instance.clear();
        EventRegistry.instance.clear();

        final PlayerRegistry holder = PlayerRegistry.getInstance();

        // The check keeps the ship from being listed twice when a level is rebuilt with the same
        // ship.
        if (!holder.players.contains(playerShip)) {
            holder.players.add(this.playerShip);
        }

        if (!isRunning()) {
            return;
        }

        progressBar.addPortion(portion,
                "Building Game Level");

        // The controller wraps this canvas, and its store places every object from the current
        // level's list. Each item must be a TableSource.
        TrackController collectionController = new TrackController(this);

        ObjectList itemSource = LevelBuilder.forLevel(((AbstractGameCanvas)
                collectionController.value).world.gameInfo.level).getObjects();

        // The store used for placement must itself be a TrackController, or this cast throws.
        TrackController placer = (TrackController) collectionController.store;
        int count = itemSource.size;
        for (int index = 0; index < count; index++) {
            placer.placeObjects((TableSource) itemSource.items[index]);
        }

        // The ship is initialized and given its level only after the level objects are placed, and
        // then it joins the world.
        this.playerShip.initialize();
        this.playerShip.setLevel(this.world.gameInfo.level);

        this.world.addPlayer(this.playerShip);

        progressBar.addPortion(portion, "Finishing...");

        if (!isRunning()) {
            return;
        }

        if (this.world.gameInfo.mode != this.gameModes.demo) {
            GameSoundPlayer.player.play(LevelStartSound.instance);
        }

        // Play starts on the primary display with the secondary display disabled.
        this.primaryDisplay.setEnabled(true);
        this.secondaryDisplay.setEnabled(false);

        this.finishLoading(portion);
        // Setting the playing state also switches input to gameProcessor through the
        // setScreenState override.
        this.setScreenState(GameState.playing);
    }


    @Override
    public final void onStop() {

        super.onStop();

        GameScene scene = this.playerShip;
        // No ship exists if the canvas stops before createPlayerShip has run.
        if (scene != null) {
            final DisplayChangeEvents dispatcher = DisplayChangeEvents.instance;
            dispatcher.removeListener(scene);
        }
    }

    @Override
    public final synchronized void initGame() {

        try {
            ProgressBar progressBar = LoadingScreens.instance;

            final Configurable configurable = Configurables.instance;

            // The shared pools are rebuilt only when the configuration has changed. Otherwise only
            // a short progress step of 4 is added.
            if (configurable.changed) {

                super.initGame();

                progressBar.addPortion(60, "Group Manager");

                GroupManager.instance.init(3);

                progressBar.addPortion(60, "Pickup Ups");
                PickupFactory.instance = new PickupFactory(0);

                progressBar.addPortion(60, "Weapons");
                Weapons.instance.init();

                progressBar.addPortion(60, "Multi Beam Weapons");
                // The multi-beam weapon is created once and kept across configuration changes,
                // while the other pools are rebuilt each time.
                if (MultiBeamWeapon.instance == null) {
                    MultiBeamWeapon.instance = new MultiBeamWeapon();
                }
                final Holder beamFactoryHolder = BeamFactories.holder;
                beamFactoryHolder.value = new BeamFactory(AnimationFactories.instance.defaultFactory,
                        BeamWeaponPool.instance);

                progressBar.addPortion(60, "Beam Weapon");
                BeamWeaponPool.instance.init(new Direction(8), 40);

                progressBar.addPortion(60, "Bomb Weapon");
                BombWeapon.init();

                progressBar.addPortion(60, "Mine Weapon");
                MineFactory.instance = new MineFactory(0);
                // The mine cache gets a bounded list and a store, both sized 20, and the loop
                // fills every store slot with a fresh Mine.
                final TrackController mineCache = MinePool.cache;
                mineCache.value = new BoundedList(20);
                mineCache.store = new Layer[20];
                for (int index = 0; index < 20; index++) {
                    ((Object[]) mineCache.store)[index] = new Mine(new ViewPosition());
                }

                progressBar.addPortion(60, "Torpedo Weapon");
                TorpedoWeapon.init();

                progressBar.addPortion(60, "Radial Blast Weapon");
                RadialBlastWeapon.init();

                progressBar.addPortion(60, "Heal");
                HealthPickup.heal = new HealthPickup(0);
                
                progressBar.addPortion(60, "Life");
                HealthPickup.life = new HealthPickup(1);

                progressBar.addPortion(60, "Add Pickups");
                // The same pattern as the mine cache, with five preallocated pickups.
                final TrackController pickupCache = PickupCache.cache;
                pickupCache.value = new BoundedList(5);
                pickupCache.store = new Layer[5];
                for (int index = 0; index < 5; index++) {
                    ((Object[]) pickupCache.store)[index] = new Pickup();
                }

                progressBar.addPortion(60, "Add Drops");
                Drops.init();

                progressBar.addPortion(60, "Tracking Events");
                TrackingEvents.instance.init();
                Trackers.init();

                GameCanvas.finishInit(60);

                // The flag is cleared only after every step has succeeded. A failure leaves it
                // set, so the next call runs the whole setup again.
                configurable.changed = false;
                configurable.callback.run();

                if (!this.isRunning()) {
                    return;
                }
            } else {
                progressBar.addPortion(4, "Skipping Configurable");
            }

            if (!this.isRunning()) {
                return;
            }


        } catch (Exception e) {
            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
                Log.i("org.example", logFormatter.
                        format("init", "Exception", e));
            }
        }
    }

    /**
     * Used by GameLevelScreen for demo levels. It passes no command runner, and the boot screen
     * takes the place the layer manager has in the other constructor.
     */
    public MiniPrisaBexCanvas(AppContext context,
            SpriteManager spriteManager, BootScreen bootScreen, boolean isDemo) {
        super(null, bootScreen, context, spriteManager, isDemo);

        Range levelRange = GameConfiguration.instance.levelRange;

        this.scrollLimit = (levelRange.max - levelRange.min) * 19;
        this.background = FillPainter.create(Colors.instance.background);
        this.foreground = EmptyPainter.instance;

    }

    @Override
    public final void paintLayers(GraphicsContext graphics) {

        // Later draws cover earlier ones: background, stars, world layers, then foreground.
        this.background.draw(graphics);
        this.starField.draw(graphics);

        this.world.drawLayers(graphics);
        this.foreground.draw(graphics);
    }

    @Override
    public final void onStart() {

        super.onStart();

        // Each start replaces the hint box with index 0, which adds the per-level hints.
        this.hintBox = new HintTextBox(this, 0);
    }
}
