/*
 * Runs a staged start-up driven by the priority passed to handleEvent. The first pass runs on
 * initial or full priority and builds the grid, touch buttons, gesture map and caches. The second
 * pass runs on full priority only, fills the integer cache and sets up the level by mode. The
 * initialized and integersReady flags let each of these passes run once, and each pass ends by
 * running the next of the handlers. Later calls while input is available clear the sprite and
 * image caches and run handlers[2] and handlers[3], with motionActive recording whether
 * handlers[3] has run.
 */
package app.input;

import ui.CommandRunner;

import android.util.Log;

import d6.CenterGesture;
import d6.DownGesture;
import d6.LeftGesture;
import d6.UpGesture;

import ui.keyboard.KeyMapping;

import input.ScreenSize;
import services.ServiceLocator;

import s1.GridCell;

import app.prisabex.core.TouchTarget;

/**
 * Needs at least four handlers, indexed 0 to 3, and must be a LevelInputHandler at runtime because
 * handleEvent casts this to read mode.
 */
public class KeyInputHandler extends InputHandler {

    public KeyInputHandler(f1.InputDevice[] handlers) {
        super(handlers);
    }

    @Override
    public void handleEvent(CommandRunner commandRunner, int priority) {

        // The class object is the lock around each Log.i call in this method, so these log calls
        // are serialised with any other code that synchronises on it.
        Class<n6.LogLock> lockClass = n6.LogLock.class;

        // A first call with full priority runs both this pass and the next in the same call, since
        // the second block checks priority on its own; a first call with initial priority runs
        // only this pass.
        if (!this.initialized &&
                (priority == resource.loader.LoadPriority.INSTANCE.full.value
                || priority == resource.loader.LoadPriority.INSTANCE.initial.value)) {

            this.initialized = true;

            int portion;
            // The initial pass reports smaller steps: four portions of 8 each, against 40 each on
            // a full pass.
            if (priority == resource.loader.LoadPriority.INSTANCE.initial.value) {
                portion = 8;
            } else {
                portion = 40;
            }

            // Modes 1 and 2 both report an extra 50; the cast throws ClassCastException if this is
            // not a LevelInputHandler.
            switch (((app.loader.LevelInputHandler) this).mode) {
                case 1:
                    c5.ViewUtil.progress.addPortion(50, "Game Keys");
                    break;

                case 2:
                    c5.ViewUtil.progress.addPortion(50, "Game Keys");
                    break;
                default:
                    break;
            }

            // The service is initialised only while the KeyMapping flag is set, and clearing the
            // flag afterwards keeps any later check of it from repeating the init.
            if (g1.Input.state.isSet(KeyMapping.instance.id)) {

                ServiceLocator.instance.get().init();

                c5.ViewUtil.progress.addPortion(50, "Game Keys");

                g1.Input.state.clear(KeyMapping.instance.id);
            }

            // Fill the four grid rows with a cell for each column
            s1.GridMap gridMap = s1.GridMap.instance;
            // Rows 3 down to 0 and columns columns-1 down to 0 each get a fresh GridCell; with 10
            // columns that is 40 cells, so each row of cells must be at least columns long.
            int columns = ScreenSize.instance.columns;
            int row = 4;
            while (--row >= 0) {
                int column = columns;
                while (--column >= 0) {
                    gridMap.cells[row][column] = new GridCell(row, column);
                }
            }

            c5.ViewUtil.progress.addPortion(portion, "Game Key Events");

            platform.TouchButtons touchButtons = platform.TouchButtons.instance;
            u0.CommandServer actionCommandServer = ServiceLocator.instance.get().commandServer;
            // The added flag is checked and set under the lock on the shared instance, so the
            // twelve buttons are listed and registered with the command server only once, even if
            // several handlers run this pass.
            synchronized (touchButtons) {
                if (!touchButtons.added) {
                    touchButtons.added = true;
                    touchButtons.buttonList.add(touchButtons.fireButton);
                    touchButtons.buttonList.add(touchButtons.specialButton);
                    touchButtons.buttonList.add(touchButtons.pauseButton);
                    touchButtons.buttonList.add(touchButtons.menuButton);
                    touchButtons.buttonList.add(touchButtons.downLeftButton);
                    touchButtons.buttonList.add(touchButtons.upLeftButton);
                    touchButtons.buttonList.add(touchButtons.upRightButton);
                    touchButtons.buttonList.add(touchButtons.downRightButton);
                    touchButtons.buttonList.add(touchButtons.rightButton);
                    touchButtons.buttonList.add(touchButtons.leftButton);
                    touchButtons.buttonList.add(touchButtons.upButton);
                    touchButtons.buttonList.add(touchButtons.downButton);
                    touchButtons.register(touchButtons.buttonList, actionCommandServer);
                    // Reading this static instance forces its class to initialise; the local is
                    // not used further.
                    y5.TouchButtonFactory buttonFactory = y5.TouchButtonFactory.instance;
                }
            }

            c5.ViewUtil.progress.addPortion(portion, "Touch Input");

            // Any exception while building the gesture map is logged and swallowed, so the pass
            // still reports progress and runs handlers[0]; entries put before the failure stay in
            // the map.
            try {
                n6.DebugLog.log("Compound Motion Gestures", m3.CommonLabels.instance, "init");

                app.session.GestureMap gestureMap = app.session.Gestures.map;
                /* - Compound Gestures - */
                s7.ItemList upRightGestures = new s7.ItemList();
                // Each motion direction maps from a one-item list to its gesture singleton, nine
                // entries in all.
                upRightGestures.add(z5.MotionGestures.instance.upRight);
                gestureMap.put(upRightGestures, d6.UpRightGesture.instance);

                s7.ItemList upLeftGestures = new s7.ItemList();
                upLeftGestures.add(z5.MotionGestures.instance.upLeft);
                gestureMap.put(upLeftGestures, d6.UpLeftGesture.instance);

                s7.ItemList downRightGestures = new s7.ItemList();
                downRightGestures.add(z5.MotionGestures.instance.downRight);
                gestureMap.put(downRightGestures, d6.DownRightGesture.instance);

                s7.ItemList downLeftGestures = new s7.ItemList();
                downLeftGestures.add(z5.MotionGestures.instance.downLeft);
                gestureMap.put(downLeftGestures, d6.DownLeftGesture.instance);

                s7.ItemList upGestures = new s7.ItemList();
                upGestures.add(z5.MotionGestures.instance.up);
                gestureMap.put(upGestures, UpGesture.instance);

                s7.ItemList downGestures = new s7.ItemList();
                downGestures.add(z5.MotionGestures.instance.down);
                gestureMap.put(downGestures, DownGesture.instance);

                s7.ItemList rightGestures = new s7.ItemList();
                rightGestures.add(z5.MotionGestures.instance.right);
                gestureMap.put(rightGestures, d6.RightGesture.instance);

                s7.ItemList leftGestures = new s7.ItemList();
                leftGestures.add(z5.MotionGestures.instance.left);
                gestureMap.put(leftGestures, LeftGesture.instance);

                s7.ItemList centerGestures = new s7.ItemList();
                centerGestures.add(z5.MotionGestures.instance.center);
                gestureMap.put(centerGestures, CenterGesture.instance);

            } catch (Exception e) {
                synchronized (lockClass) {
                    Log.i("org.example", n6.LogFactory.instance.format("init", "Exception", e));
                }
            }

            c5.ViewUtil.progress.addPortion(portion, "Motion Input");

            // As above, these reads only force class initialisation before the Image Cache step is
            // reported.
            graphics.sprite.DefaultsCache defaultsCache = graphics.sprite.Defaults.instance;
            s5.SpriteCache spriteCache = s5.SpriteCaches.instance;

            c5.ViewUtil.progress.addPortion(portion, "Image Cache");

            // The first follow-up handler runs only after every first-pass step has been reported.
            this.handlers[0].run();
        }

        if (!this.integersReady &&
                priority == resource.loader.LoadPriority.INSTANCE.full.value) {

            this.integersReady = true;

            // Cache boxed integers from -499 to 720
            r6.Curve curve = r6.Curve.instance;
            // Positive values sit at index value + 500 and negatives at their magnitude, so the
            // array needs at least 1221 slots. Only values from each limit upward are created:
            // with positiveLimit 700 and negativeLimit 500, only 700 to 720 are boxed, into
            // indices 1200 to 1220. Setting both limits afterwards makes a repeat skip both loops.
            if (curve.positiveLimit < 721 || curve.negativeLimit < 500) {
                for (int value = 720; value >= curve.positiveLimit; value--) {
                    curve.values[value + 500] = new Integer(value);
                }
                for (int value = 499; value >= curve.negativeLimit; value--) {
                    curve.values[value] = new Integer(-value);
                }
                curve.positiveLimit = 721;
                curve.negativeLimit = 500;
            }

            c5.ViewUtil.progress.addPortion(50, "Integers");
            b5.Range.instance.getClass();

            c5.ViewUtil.progress.addPortion(50, "Points");
            app.angle.AngleFactory angleFactory = app.angle.AngleFactory.instance;

            c5.ViewUtil.progress.addPortion(50, "Angles");

            app.loader.LevelInputHandler levelHandler = (app.loader.LevelInputHandler) this;
            // Mode 0 activates an animator and selects a direction; mode 1 builds the status
            // layer, the background and foreground layers and four touch targets; any other mode
            // builds the path layer.
            switch (levelHandler.mode) {
                case 0:
                    new p.Animator(15, 0).activate();
                    new i.Direction(14).select();
                    break;

                case 1: {
                    app.status.SimpleLayer simpleLayer = app.status.SimpleLayer.instance;
                    synchronized (lockClass) {
                        Log.i("org.example", n6.LogFactory.instance.format("init", "Start", null));
                    }

                    app.tile.TileSet.DEFAULT.primary = new app.status.SimpleLayer(r6.Curve.instance.get(0));

                    // Assigning a new list drops any earlier layers, so the three scrolling layers
                    // become the whole background.
                    app.widget.LayerManager background = app.widget.LayerManager.background;
                    background.layers = new s7.ItemList();
                    background.addLayer(new game.level.ScrollingLayer(13));
                    background.addLayer(new game.level.ScrollingLayer(12));
                    background.addLayer(new game.level.ScrollingLayer(13));

                    app.widget.LayerManager foreground = app.widget.LayerManager.foreground;
                    foreground.layers = new s7.ItemList();
                    foreground.addOverlay(new t0.OverlayLayer(9));

                    // The targets array must hold at least four entries; slots 0 and 2 get
                    // directions, and slots 1 and 3 get animators.
                    TouchTarget[] targets = z3.TouchTargets.targets;
                    targets[0] = new i.Direction(17);
                    targets[1] = new p.Animator(17, 0);
                    targets[2] = new i.Direction(17);
                    targets[3] = new p.Animator(17, 0);

                    // The base constructor fixes slotCount at 15, so this step reports 15.
                    c5.ViewUtil.progress.addPortion(levelHandler.slotCount, "Map Positions");

                    break;
                }

                default: {
                    app.map.path.PathFinder.instance.getClass();
                    j7.PathGenerator pathGenerator = j7.PathGenerator.instance;
                    app.tile.TileSet tileSet = app.tile.TileSet.DEFAULT;
                    // A single path layer object fills both tile-set slots, so any change made
                    // through either reference is shared.
                    j7.PathLayer pathLayer = new j7.PathLayer(r6.Curve.instance.get(0));
                    tileSet.primary = pathLayer;
                    tileSet.secondary = pathLayer;
                    pathGenerator.current = pathGenerator.defaultPath;
                    c5.ViewUtil.progress.addPortion(levelHandler.slotCount, "Creating Path Generator");

                    break;
                }
            }

            this.handlers[1].run();
        }

        // isInputAvailable is read again on each call, so this block and the next can run on many
        // calls, unlike the two one-time passes above.
        if (InputHandler.isInputAvailable() &&
                priority == resource.loader.LoadPriority.INSTANCE.initial.value) {

            // An initial-priority call clears motionActive along with the four caches, so the next
            // full-priority call does not clear them a second time.
            motionActive = false;
            graphics.sprite.Defaults.instance.clear();
            s5.SpriteCaches.instance.clear();
            vector.anim.ImageCache.instance.entries.clear();
            resource.loader.ResourceLoader.INSTANCE.cache.clear();

            this.handlers[2].run();
        }

        if (InputHandler.isInputAvailable() &&
                priority == resource.loader.LoadPriority.INSTANCE.full.value) {

            // The caches are cleared here only when a previous full-priority pass has already run
            // handlers[3] and left motionActive set.
            if (motionActive) {
                motionActive = false;
                graphics.sprite.Defaults.instance.clear();
                s5.SpriteCaches.instance.clear();
                vector.anim.ImageCache.instance.entries.clear();
                resource.loader.ResourceLoader.INSTANCE.cache.clear();
            }

            // handlers[2] runs here only when the image cache count is zero, so it is skipped
            // while entries remain.
            if (vector.anim.ImageCache.instance.entries.count == 0) {
                this.handlers[2].run();
            }

            this.handlers[3].run();

            // Marks that handlers[3] has run, so the next full-priority call with input clears the
            // caches first.
            motionActive = true;
        }

    }



}
