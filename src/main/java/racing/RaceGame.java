/*
 * Runs one race. The constructor wires input handlers into fixed touchTargets slots, builds one
 * tile pool per lane from the track's registered paths, and readies the transmission; the speed
 * and physics methods cast the transmission to Drivetrain. Each updatePhysics tick advances
 * pending transmission shifts, dispatches child handlers or the finished-state speed update, and
 * applies track speed limits. It then recomputes speedDelta from the engine speeds and the
 * transmission angle, passes newly entered tiles to every lane pool, and checks for a lap
 * boundary. speedDelta is the state most other methods read: its sign picks the spin and sound
 * direction, and its size gates shifts and extra sends.
 */
package racing;

import platform.GraphicsContext;
import android.util.Log;

import app.angle.Angle;
import app.angle.AngleTable;
import angle.SpeedFactors;
import vector.anim.BaseAnimation;
import vector.anim.BaseShape;
import vector.anim.RendererFactory;
import anim.Tickable;
import app.view.SoundQueue;
import binding.KeyBinder;
import cell.CellInfo;
import cell.CellReporter;
import clock.Keys;
import clock.Timer;
import app.constants2.BooleanConstants;
import app.race.TrackController;
import core.GameCore;
import core.KeyAction;
import direction.DirectionTable;
import display.Layer;
import effect.EffectFactory;
import effect.EffectParam;
import effect.EffectResult;
import engine.BaseEngine;
import engine.EngineState;
import frames.FrameSet;
import grid.GridCell;
import app.health.Health;
import input.Controls;
import input.ScreenSize;
import keys.KeyInput;
import ui.keyboard.KeyMapping;
import lap.LapTracker;
import lap.TrackSource;
import collection.ObjectList;
import app.listeners.FrameListener;
import logging.LogFormatter;
import logging.LogLock;
import media.SoundBank;
import app.map.path.PathNode;
import app.map.path.PathRegistry;
import physics.SpeedModel;
import sound.SoundPlayer;
import pool.ItemPool;
import pool.PooledItem;
import presets.LayerSet;
import race.RaceCounter;
import race.SlideControl;
import app.registry.Registry;
import screen.ScreenBounds;
import sim.Simulated;
import sound.SoundId;
import speed.SpeedControl;
import graphics.sprite.SpriteUtil;
import store.BaseStore;
import app.prisabex.core.ContentProvider;
import store.SpeedState;
import app.tile.Tile;
import app.tile.TileListener;
import app.tile.TileOwner;
import app.tile.TilePool;
import app.tile.TileSet;
import timer.GameTimer;
import numbers.Curve;
import timing.TimeValue;
import touch.Animator;
import track.IdCounter;
import track.KindMatcher;
import track.TrackModel;
import render.IntegerValue;
import view.Viewable;
import app.view.Viewport;
import visitor.ObjectVisitor;

import java.util.Hashtable;

public class RaceGame extends GameCore implements Controls, Viewable, FrameListener, SpeedControl, Simulated, Tickable, ContentProvider {

    public final EngineState engineState;

    public Health health;
    public String title;
    public Viewport viewport;
    public TrackController settings;
    public BaseAnimation transmission;
    public BaseShape renderer;
    public TrackSource trackSource;
    public TrackModel trackState;
    public final LapTracker lapTracker;
    public final TrackController lapListener;
    public TimeValue speedDelta;
    public RaceCounter lapCounter;
    public TilePool[] laneBuffers;
    public final Timer pauseTimer;
    public final Timer slideTimer;
    public boolean finished;
    public int playerIndex;
    public long lastUpdateTime;
    public long currentTime;
    /**
     * Indexed both by the fixed slot numbers set in initHandlers and the constructor and by each
     * child GridCell's index in updatePhysics.
     */
    public final core.BaseHandler[] touchTargets = new core.BaseHandler[ScreenSize.instance.totalCount];
    /**
     * Key 0 maps to this game and key 1 to the gear entry for the current transmission angle,
     * rewritten on each special press; effects read the whole table when applied.
     */
    public final Hashtable bindings = new Hashtable();
    public Registry pathGroup;
    /**
     * True when either the accelerate or the brake key is bound; applyBoost does nothing
     * otherwise.
     */
    public final boolean isAutoShift;
    /**
     * Signed amounts for sendSpeed; onAccelerate and adjustSpeed scale them by a throttle amount
     * and shift right by shiftBits.
     */
    public final TimeValue upShiftThreshold = new TimeValue(700L);
    public final TimeValue downShiftThreshold = new TimeValue(-700L);
    public GameTimer timer = new GameTimer();
    public final int defaultRange = 1024;
    public final KindMatcher defaultState;
    public final TileSet defaultMode = TileSet.DEFAULT;
    public final Curve defaultKind;
    public final Animator touchPad;
    public final FrameSet touchHandler;
    public final SlideControl slideState;
    /**
     * With shiftBits 10, a throttle of throttleStep (1024) scales a threshold by exactly 1, so a
     * full step sends 700 in magnitude.
     */
    public final int shiftBits;
    public final int throttleStep;
    public final SpeedModel speedTable;
    public final Layer[] primaryLayers = new Layer[]{LayerSet.instance.first, LayerSet.instance.second, LayerSet.instance.third};
    public final Layer[] secondaryLayers = new Layer[]{LayerSet.instance.fourth};
    public final AngleTable gearSet;
    /**
     * Divisors in the lap test of updatePhysics: a lane's freeList count shifted left by 10 and
     * divided by one of these sets how many dirty tiles that test needs.
     */
    public final TimeValue shortInterval = new TimeValue(1200L);
    public final TimeValue longInterval = new TimeValue(5000L);

    public RaceGame(String title, Viewport viewport, TrackController settings, RendererFactory renderer, TrackSource trackSource, Registry pathGroup, SoundBank soundBank, ScreenBounds gameArea) {
        // takeFirstPooled runs before the object exists, so it is static, and each game built
        // takes one pool item.
        super(new PooledItem[]{takeFirstPooled()}, soundBank, gameArea);

        this.isAutoShift = KeyInput.instance.isBound(KeyMapping.instance.accelerate)
                || KeyInput.instance.isBound(KeyMapping.instance.brake);

        this.defaultState = KindMatcher.instance;
        this.defaultKind = Curve.instance;
        this.touchPad = new Animator(1);
        this.touchHandler = new FrameSet(this.touchTargets);
        this.slideState = new SlideControl(1);
        this.shiftBits = 10;
        this.throttleStep = 1024;
        this.speedTable = SpeedModel.instance;
        this.gearSet = AngleTable.instance;

        // initHandlers fills its slots first; the three assignments after it overwrite slots 55,
        // 57 and 35 even if an override used them.
        this.initHandlers();
        this.touchTargets[55] = new KeyAction(this, 12);
        this.touchTargets[57] = new RaceEventHandler(this, 0);
        this.touchTargets[35] = new RaceEventHandler(this, 1);

        KeyBinder.bindAll(this.touchTargets);
        this.soundQueue = new SoundQueue(this, 0);

        this.health = new Health(1);

        this.title = title;

        this.viewport = viewport;

        this.settings = settings;

        // settings.value must be an EngineState, or the cast throws ClassCastException.
        this.engineState = (EngineState) settings.value;

        this.transmission = (BaseAnimation) renderer.createRenderer();
        // renderer and transmission are one object, so paintScreen draws the transmission.
        this.renderer = this.transmission;

        this.transmission.reset(DirectionTable.instance.forward);

        this.trackSource = trackSource;

        this.trackState = (TrackModel) ((TileOwner) trackSource.owner).getPrimary();

        this.lapTracker = new LapTracker(4, 0);

        this.lapListener = new TrackController(this);

        this.speedDelta = new TimeValue(0);

        // This runs before lapCounter, laneBuffers and pathGroup are set, so an override must
        // not read those fields.
        this.onLapBoundary(false);

        this.lapCounter = new RaceCounter(this.trackState.config.laps);

        // Lanes come from the path list registered under this track's table index, and each gets a
        // TilePool whose freeList and flags lists stay index-aligned.
        ObjectList paths = (ObjectList) PathRegistry.shared.paths.get(this.trackState.table.index);
        int laneCount = paths.count;
        this.laneBuffers = new TilePool[laneCount];

        for (int laneIndex = 0; laneIndex < laneCount; laneIndex++) {
            this.laneBuffers[laneIndex] = new TilePool();
            ObjectList lane = (ObjectList) paths.get(laneIndex);
            TilePool laneBuffer = this.laneBuffers[laneIndex];

            int tileCount = lane.count;
            laneBuffer.freeList.ensureCapacity(tileCount);
            laneBuffer.flags.ensureCapacity(tileCount);

            // Each distinct tile of the lane is listed once, initially not visited
            for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
                Tile tile = (Tile) lane.get(tileIndex);
                if (!laneBuffer.freeList.contains(tile)) {
                    laneBuffer.freeList.add(tile);
                    laneBuffer.flags.add(BooleanConstants.INSTANCE.falseValue);
                }
            }

            // Passes the lane's first tile to release, the same call updatePhysics makes for tiles
            // reached later.
            Tile start = (Tile) lane.get(0);
            laneBuffer.release(start);
        }

        this.pauseTimer = new Timer(1000);

        ObjectList actions = new ObjectList();
        actions.add(new ObjectVisitor(this));

        this.effects = EffectFactory.create(new EffectParam[0]);

        this.slideTimer = new Timer(300);

        // Key 0 of bindings refers to this game, so every effect applied with bindings can reach
        // it.
        this.bindings.put(this.defaultKind.keyOf(0), this);

        this.finished = false;

        this.pathGroup = pathGroup;
    }

    /**
     * Multiplication binds before the shift, so the amount is (700 * -throttle) >> 10: throttle
     * 1024 gives -700, and brakeAll's -1024 gives 700. The arithmetic shift rounds toward negative
     * infinity, so throttle 1 gives -1, not 0. Nothing is sent while the engine is stopped.
     */
    @Override
    public final void onAccelerate(int throttleValue) {
        if (this.engineState.isStopped()) {
            return;
        }

        long increaseAmount = this.upShiftThreshold.value * ((long) -throttleValue) >> this.shiftBits;
        this.sendSpeed(increaseAmount);
    }

    /**
     * Sends the amount with the transmission's reported angle, including any pending shift offset;
     * the cast throws ClassCastException if transmission is not a Drivetrain.
     */
    public final void sendSpeed(long amount) {
        Drivetrain t = (Drivetrain) this.transmission;
        Angle position = t.getPosition();
        this.engineState.send(amount, position.angle, (short) 0);
    }

    /**
     * Only with auto shift: a positive speedDelta sends the up threshold and plays the boost
     * sound, a negative one sends the down threshold and plays the brake sound, and zero does
     * nothing.
     */
    public final void applyBoost() {
        if (isAutoShift) {
            long itemSpeed = this.speedDelta.value;

            if (itemSpeed > 0) {
                this.onUpdate(this.upShiftThreshold);
                this.engineState.play(this.engineState.boostSound);
            }

            if (itemSpeed < 0) {
                this.onUpdate(this.downShiftThreshold);
                this.engineState.play(this.engineState.brakeSound);
            }
        }
    }

    /**
     * Counts a lap, clears the given pool's flags and dirtyCount, and takes one tile from it with
     * acquire. It then clears every lane pool the same way and hands that tile to each with
     * release, so all lanes restart from a common tile.
     */
    public void resetLaps(TilePool lanePool) {

        this.lapCounter.count++;

        ObjectList availability = lanePool.flags;
        for (int index = availability.count; --index >= 0; ) {
            availability.set(index, BooleanConstants.INSTANCE.falseValue);
        }
        lanePool.dirtyCount = 0;

        Tile tile = lanePool.acquire();

        for (int laneIndex = laneBuffers.length; --laneIndex >= 0; ) {
            TilePool laneBuffer = laneBuffers[laneIndex];

            availability = laneBuffer.flags;
            for (int index = availability.count; --index >= 0; ) {
                availability.set(index, BooleanConstants.INSTANCE.falseValue);
            }
            laneBuffer.dirtyCount = 0;

            laneBuffer.release(tile);
        }
    }

    /**
     * IdCounter is shared, so the read and increment run under its class lock to give each
     * finishing game its own index. trackSource must also be a TileListener, or the cast fails.
     */
    public void finishRace() {
        finished = true;

        timer.reset();

        synchronized (IdCounter.class) {
            playerIndex = IdCounter.count++;
        }

        ((TileListener) this.trackSource).onElementChanged(this);
    }

    @Override
    public final void onUpdate(TimeValue threshold) {
        this.sendSpeed(threshold.value);
    }

    /**
     * Used once finished: on a finish tile it keeps sending the up threshold, and elsewhere it
     * applies the settings store value to the engine, but only while speedDelta is nonzero.
     */
    public final void updateSpeedState() {
        if (this.isAtFinish()) {
            this.onUpdate(this.upShiftThreshold);
        } else if (this.speedDelta.value != 0) {
            SpeedState currentState = (SpeedState) this.settings.store;
            SpeedState.apply(this.engineState, currentState.value);
        }
    }

    /**
     * Compares by identity the lap tracker's current tile with each reference node's tile,
     * scanning from the last node; an empty list gives false.
     */
    public final boolean isAtFinish() {
        ObjectList referenceNodes = (ObjectList) this.pathGroup.primary;
        for (int referenceNodeIndex = referenceNodes.count; --referenceNodeIndex >= 0; ) {

            PathNode node = (PathNode) referenceNodes.get(referenceNodeIndex);
            Tile tile = node.position;

            if (this.lapTracker.current == tile) {
                return true;
            }
        }

        return false;
    }

    /**
     * An effect is applied only when one is found for the layers and its count is positive; any
     * exception is logged and swallowed so the caller carries on.
     */
    public final void sendSpecialMessage(BaseStore userMessage, Layer[] layers) {
        try {
            EffectResult effectFrame = this.soundQueue.findByType(layers);

            if ((effectFrame != null) && (effectFrame.count > 0)) {
                BaseStore specialMessage = effectFrame.apply(this.bindings, this.originX, this.originY, this.originZ);

                userMessage.emit(specialMessage);
            }
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("special", "Exception", e));
            }
        }
    }

    /**
     * lastTile is written on every call. current is replaced, and the change reported through
     * lapListener, only when the tile at origin plus offset differs; a null trackSource leaves
     * both untouched.
     */
    public void updateCurrentTile() {
        LapTracker tracker = this.lapTracker;
        TrackSource source = this.trackSource;
        boolean changed;
        if (source != null) {
            Tile tile = ((TileOwner) source.owner).getPrimary().tileAt(this.originX + this.offsetX, this.originY + this.offsetY);
            tracker.lastTile = tile;
            if (tile != tracker.current) {
                tracker.current = tile;
                changed = true;
            } else {
                changed = false;
            }
        } else {
            changed = false;
        }

        if (changed) {
            TrackController listener = this.lapListener;
            CellInfo info = (CellInfo) listener.value;
            info.tile = this.lapTracker.current;
            ((CellReporter) listener.store).report(info);
        }
    }

    /**
     * The test at the top reads the speedDelta from the previous tick, since the new value is
     * computed further down.
     */
    @Override
    public void updatePhysics(BaseStore userMessage) throws Exception {
        if ((this.speedDelta.value > 0) || (this.speedDelta.value < 0)) {
            ((Drivetrain) this.transmission).processTick(userMessage);
        }

        // While paused, neither the finished-state speed update nor child dispatch runs; the steps
        // below still do.
        if (!this.paused) {

            if (this.finished) {
                updateSpeedState();
            } else {
                ObjectList children = this.children;
                int childCount = children.count;
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    GridCell childGridControl = (GridCell) children.get(childIndex);
                    this.touchTargets[childGridControl.index].handle(userMessage, null);
                }
            }
        }

        this.touchPad.draw(userMessage, this.touchHandler);

        TrackModel track = this.trackState;
        RaceCounter limits = track.config.limits;

        IntegerValue currentTile = this.lapTracker.locate(track);

        SpeedState currentState = (SpeedState) this.settings.store;

        // A tile accepted by the kind matcher applies the track's count limit, and the selected
        // tile of the default tile set applies its limit. Other tiles apply neither before the
        // settings speed is applied.
        if (this.defaultState.matches(currentTile)) {
            SpeedState.apply(this.engineState, limits.count);
        } else if (currentTile == this.defaultMode.selected) {
            SpeedState.apply(this.engineState, limits.limit);
        }

        currentState = (SpeedState) this.settings.store;
        SpeedState.apply(this.engineState, currentState.speed);

        BaseEngine engineState = this.engineState;

        TimeValue speed1 = (TimeValue) engineState.primarySpeed;
        TimeValue speed2 = (TimeValue) engineState.secondarySpeed;

        // The transmission angle indexes both factor tables, so it must lie within their length;
        // an out-of-range index throws, is logged with the index and rethrown.
        short index = this.transmission.getPosition().angle;

        try {
            SpeedFactors speedFactors = this.speedTable.factors;

            long speedFactorValue1 = speedFactors.forwardFactors[index];
            long speedFactorValue2 = speedFactors.sideFactors[index];

            // Integer division truncates toward zero: speeds 50 and 20 with factors 8 and -3 give
            // 400/10 = 40 and -60/10 = -6, so speedDelta becomes 34.
            long deltaSpeedLeft = (speed1.value * speedFactorValue1) / 10;
            long deltaSpeedRight = (speed2.value * speedFactorValue2) / 10;

            this.speedDelta.value = deltaSpeedLeft + deltaSpeedRight;
            this.speedDelta.update();

            // The sign of the new speedDelta sets the spin direction of all four followers; zero
            // spins none.
            if (this.speedDelta.value > 0) {
                Drivetrain t = (Drivetrain) this.transmission;
                t.frontAxle.spinUp();
                t.rearAxle.spinUp();
                t.leftWheel.spinUp();
                t.rightWheel.spinUp();
            } else if (this.speedDelta.value < 0) {
                Drivetrain t = (Drivetrain) this.transmission;
                t.frontAxle.spinDown();
                t.rearAxle.spinDown();
                t.leftWheel.spinDown();
                t.rightWheel.spinDown();
            }
        } catch (Exception e) {
            String message = "Exception" + index;
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("updateSpeed", message, e));
            }
            throw e;
        }

        try {

            // This must run before previous is updated below, because the test needs current and
            // previous to still differ on the tick a new tile is entered. A matching tile is then
            // passed to every lane pool through release.
            IntegerValue mapValue = this.lapTracker.locate(this.trackState);

            if ((this.lapTracker.current != this.lapTracker.previous) && defaultState.matches(mapValue)) {
                for (int laneIndex = laneBuffers.length; --laneIndex >= 0; ) {
                    TilePool laneBuffer = laneBuffers[laneIndex];
                    laneBuffer.release(this.lapTracker.current);
                }
            }

        } catch (Exception e) {
            // Failures in this step are logged but not rethrown, unlike the speed step.
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("visit", "Exception", e));
            }
        }

        try {

            LapTracker tracker = this.lapTracker;
            Tile current = tracker.current;
            boolean changed;
            // previous catches up to current here, so the lap test below fires only on the tick a
            // new tile is entered.
            if (current != tracker.previous) {
                tracker.previous = current;
                changed = true;
            } else {
                changed = false;
            }

            if (changed && this.isAtFinish()) {
                if (!this.finished) {
                    // Both tests reduce to 1 + dirtyCount > percent. With 30 free-list tiles,
                    // percent is 30720 / 1200 = 25 for the short test and 30720 / 5000 = 6 for the
                    // long one. So 25 dirty tiles end the lap, while 6 to 24 only report
                    // onLapBoundary(true).
                    for (int laneIndex = 0, count = laneBuffers.length; laneIndex < count; laneIndex++) {
                        TilePool lanePool = laneBuffers[laneIndex];
                        TimeValue time = this.shortInterval;
                        int percent = (lanePool.freeList.count << 10) / (int) time.value;
                        boolean shortCondition = (lanePool.freeList.count - (lanePool.freeList.count - 1 - lanePool.dirtyCount)) > percent;
                        if (shortCondition) {
                            onLapBoundary(false);
                            // The lap limit is checked before resetLaps counts the lap; either way
                            // the loop stops at the first lane that passes the short test.
                            if (this.lapCounter.count >= this.lapCounter.limit) {
                                this.finishRace();
                                break;
                            }
                            this.resetLaps(lanePool);
                            break;
                        }

                        time = this.longInterval;
                        percent = (lanePool.freeList.count << 10) / (int) time.value;
                        boolean longCondition = (lanePool.freeList.count - (lanePool.freeList.count - 1 - lanePool.dirtyCount)) > percent;
                        if (longCondition) {
                            onLapBoundary(true);
                        }
                    }
                }
            }

        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("lap", "Exception", e));
            }
        }

    }

    /**
     * -(-700 * amount) >> 10 is 700 for amount 1024, so -700 is sent. When speedDelta is above
     * 6400, the same amount is sent once more before the stopped check, so that first send happens
     * even with the engine stopped.
     */
    @Override
    public final void adjustSpeed(int amount) {

        if (this.speedDelta.value > 6400) {
            long increaseAmount = -(this.downShiftThreshold.value * ((long) amount)) >> this.shiftBits;
            this.sendSpeed(-increaseAmount);
        }

        if (this.engineState.isStopped()) {
            return;
        }

        long increaseAmount = -(this.downShiftThreshold.value * ((long) amount)) >> this.shiftBits;
        this.sendSpeed(-increaseAmount);
    }

    /**
     * Same binding step as RaceEventHandler, but the effect is searched in the primary layers.
     */
    @Override
    public final void onSpecial(BaseStore userMessage, GridCell grid) {
        if (this.slideTimer.isPressed(Keys.instance.primary)) {
            Angle position = this.transmission.getPosition();
            this.bindings.put(this.defaultKind.keyOf(1), this.defaultKind.keyOf(gearSet.entryAt(position.angle).value));
            sendSpecialMessage(userMessage, primaryLayers);
        }
    }

    // Takes the next item from the shared pool.
    private static PooledItem takeFirstPooled() {
        ItemPool pool = ItemPool.instance;
        // Reads the item at the shared cursor and then advances it, so the store must still hold
        // an item at that position.
        PooledItem item = (PooledItem) pool.store.items[pool.cursor];
        pool.cursor++;
        return item;
    }

    /**
     * Acts only when health is gone. The first such tick resets the engine, plays the destroyed
     * sound, starts pauseTimer and pauses. Later ticks shift the transmission up on each call
     * until pauseTimer reports the primary key, which restores health and unpauses.
     */
    @Override
    public void processTick(BaseStore userMessage) {
        try {
            if (!this.health.isAlive()) {
                if (this.paused) {
                    if (!this.pauseTimer.isPressed(Keys.instance.primary)) {
                        this.transmission.shiftUp();
                    } else {
                        if (!this.health.isAlive()) {
                            this.health.restore();
                            this.paused = false;
                        }
                    }
                } else {
                    this.engineState.reset();
                    SoundPlayer.instance.play(SoundId.destroyed);
                    this.pauseTimer.start();

                    this.paused = true;
                }
            }
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("processTick", "Exception", e));
            }
        }
    }

    /**
     * At an absolute speedDelta of 320 or more, shifts the transmission down. On a Drivetrain that
     * changes only the pending offset and the axles until its processTick. applyBoost then sends a
     * threshold.
     */
    @Override
    public final void checkFinish() {
        if ((Math.abs(this.speedDelta.value)) >= 320L) {
            this.transmission.shiftDown();
            applyBoost();
        }
    }

    /**
     * The right timer's value is (offset + accel) shifted right by the slide shift, and
     * checkFinish runs only once that timer reports expired; handleSlideLeft mirrors this with
     * offset - accel and checkFinishBack.
     */
    @Override
    public final void handleSlideRight(int accel) {
        Timer state = this.slideState.rightTimer;
        state.value = (this.slideState.offset + accel) >> this.slideState.shift;
        if (state.isExpired()) {
            checkFinish();
        }
    }

    /**
     * Draws at the bounds' size; render errors are logged and swallowed so they do not leave
     * paintScreen.
     */
    @Override
    public void paintScreen(GraphicsContext canvas) {
        try {
            ScreenBounds bounds = this.bounds;
            this.renderer.render(canvas, bounds.width(), bounds.height());
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("paint", "Exception", e));
            }
        }
    }

    @Override
    public final void checkFinishBack() {
        if ((Math.abs(this.speedDelta.value)) >= 320L) {
            this.transmission.shiftUp();
            applyBoost();
        }
    }

    @Override
    public final void handleSlideLeft(int accel) {
        Timer state = this.slideState.leftTimer;
        state.value = (this.slideState.offset - accel) >> this.slideState.shift;
        if (state.isExpired()) {
            checkFinishBack();
        }
    }

    /**
     * Passes -throttleStep, which onAccelerate negates, so the engine receives +700.
     */
    @Override
    public final void brakeAll() {
        this.onAccelerate(-this.throttleStep);
    }

    @Override
    public final Viewport getViewport() {
        return this.viewport;
    }

    @Override
    public final int getMode() {
        return 0;
    }

    public void throwNotImplemented() throws Exception {
        throw new Exception("Not Implemented");
    }

    @Override
    public final BaseAnimation getTransmission() {
        return this.transmission;
    }

    /**
     * Empty hook, called with false during construction and when a lane passes the short lap test,
     * and with true when a lane passes only the long one.
     */
    public void onLapBoundary(boolean completed) {
    }

    /**
     * Overridable and called from the constructor, so an override runs before most fields are set;
     * slots 55, 57 and 35 are filled after it returns.
     */
    public void initHandlers() {
        core.BaseHandler[] touchTargets = this.touchTargets;
        touchTargets[1] = new KeyAction(this, 17);
        touchTargets[6] = new KeyAction(this, 11);
        touchTargets[5] = new KeyAction(this, 14);
        touchTargets[2] = new KeyAction(this, 13);
        touchTargets[48] = new KeyAction(this, 0);
        touchTargets[53] = new KeyAction(this, 2);
    }

    @Override
    public final TrackController getItemList() {
        return this.settings;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    @Override
    public final boolean isStopped() {
        return true;
    }

    /**
     * Each sample goes to health as damage, and processTick reacts once health is no longer alive.
     */
    @Override
    public final void addSample(int value) {
        this.health.damage(value);
    }

    /**
     * Uses a full throttle step, so adjustSpeed sends -700, or -700 twice when speedDelta exceeds
     * 6400.
     */
    @Override
    public final void accelerate() {
        this.adjustSpeed(this.throttleStep);
    }

    @Override
    public void onSpeedChanged(int throttleValue) {
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final void onPauseRace(BaseStore userMessage) {
    }

    @Override
    public final void onResumeRace(BaseStore userMessage) {
    }

}
