/*
 * Game layer that draws a renderer shape, the active effects and its components, and drives itself
 * from a motion ticker. Ticks alternate: one damps the motion value and counts the timer down, the
 * next reads the tilt value, picks a positive or negative region and sets the shaking and alarm
 * flags. A press on a tile restarts the ticker's timer and marks a pending start, which
 * resetPresses clears. The renderer can be swapped through setState or setRenderer, and levelData
 * keeps a shape transformed from the starting renderer.
 */
package app.game;

import action.Action;
import action.ActionSettings;

import android.util.Log;

import app.health.Health;
import app.status.StatusCode;
import app.tile.Tile;
import app.tile.TileMap;
import app.weapon.Fireable;

import collection.ObjectList;

import timing.TimeDelay;

import component.Component;
import component.ComponentFactory;
import component.Paintable;

import control.Controllable;

import creation.CreationEvent;

import displayinfo.DisplayInfo;

import event.InputTypes;

import feature.FeatureRegistry;
import ui.keyboard.KeyMapping;

import game.GameContext;

import geometry.Vector2NumberStore;

import platform.GraphicsContext;

import java.util.Hashtable;

import layer.GameLayer;

import level.Direction;
import level.DirectionSource;
import level.Directions;

import logging.LogFormatter;
import log.LogUtil;

import motion.KeyFactory;
import motion.MotionValue;

import options.LayerOptions;

import overlay.Hud;

import paint.PaintableList;

import scene.Scene;
import scene.TickHandler;

import sensor.SensorInput;
import sensor.SensorState;

import space.Point;

import graphics.Font;

import ticker.MotionTicker;
import ticker.Ticker;
import ticker.TickerOwner;

import vector.anim.BaseShape;
import vector.anim.CharWriter;
import vector.anim.EmptyIndexed;
import vector.anim.Indexed;
import vector.anim.RendererFactory;
import vector.anim.Transformer;

public class GameScreen
    extends GameLayer
    implements DirectionSource,
    Controllable,
    TickerOwner {

    public Hud hud;

    public BaseShape rendererShape;

    public CharWriter renderer;

    /**
     * Flips on every processTick; true selects the damping step, false the sensor reading.
     */
    public boolean evenTick;

    public ObjectList inputs;

    public final Action[] actions;

    /**
     * The first activeCount entries index into effects; paint and tickPhase walk only those, so
     * each entry must be below 8.
     */
    public int[] activeIndices;

    public int activeCount;

    public int[] slotIndices;

    public boolean paused;

    public GameContext context;

    public Health health;

    public Ticker ticker;

    public Point origin;

    public RendererFactory rendererFactory;

    public final BaseShape levelData;

    public final TimeDelay fireDelay;

    public boolean ready;

    public boolean dirty;

    public boolean pendingStart;

    /**
     * handlePress only raises this from 0 to 1, so one press marks pendingStart and later presses
     * only restart the timer until resetPresses sets it back to 0.
     */
    public int pressCount;

    public int pressLimit;

    public Hashtable properties;

    public final boolean hasTouch;

    public short speed;

    public int phase;

    /**
     * Region picked by updateReading from the sign of the tilt value; getDirection returns it.
     */
    public Direction currentRegion;

    /**
     * Region of the last change; comparing against it sets regionChanged and updates component
     * shape indices.
     */
    public Direction lastRegion;

    public boolean regionChanged;

    public long lastReading;

    public long prevReading;

    public boolean alarm;

    public boolean idle;

    public boolean shaking;

    /**
     * Running sum of reading magnitudes, cleared whenever the alarm is raised.
     */
    public long accumulated;

    public long magnitude;

    public final int[] pattern;

    public final ActionSettings settings;

    public int timeout;

    public Indexed[] effects;

    public GameScreen(GameContext gameContext, MotionTicker motionTicker, Health health, Font font,
        RendererFactory rendererFactory, Transformer transformer, SensorInput sensor) {
        super(new Font[]{font}, sensor, new LayerOptions());

        // One slot per input type; initFields passes this array on, so it must run after this
        // allocation.
        actions = new Action[InputTypes.instance.count];
        activeIndices = new int[8];
        activeCount = 0;
        slotIndices = new int[8];
        paused = false;

        tickHandler = new TickHandler(this, 1);

        initFields();

        context = gameContext;
        this.health = health;
        ticker = motionTicker;

        // Vanishing point from the ticker ranges, e.g. rangeX 240 and rangeY 120 give (20, -10);
        // integer division drops remainders.
        final int vanishPt_X = motionTicker.rangeX / 12;
        final int vanishPt_Y = -motionTicker.rangeY / 12;

        origin = new Point(vanishPt_X, vanishPt_Y, 2);

        // Sets renderer and rendererShape together; the same renderer is recorded as initialState,
        // and levelData is derived from it by the transformer.
        setRenderer(rendererFactory.createRenderer());
        initialState.set(renderer);
        this.rendererFactory = rendererFactory;
        levelData = (BaseShape) transformer.transform(renderer);

        fireDelay = new TimeDelay(30 * 16);
        ready = true;
        dirty = false;
        pendingStart = false;
        pressCount = 0;
        pressLimit = 16;

        properties = new Hashtable();

        final FeatureRegistry registry = FeatureRegistry.instance;
        final KeyMapping keyMapping = KeyMapping.instance;
        // True when either touch feature is enabled in the feature registry.
        hasTouch =
            registry.isEnabled(keyMapping.touchScreen)
            || registry.isEnabled(keyMapping.touchPointer);

        speed = 0;

        // With phase 5 a zero tilt reading counts as positive; only phase 2 turns zero negative.
        phase = 5;

        Direction playState =
            Directions.instance.positive;
        lastRegion = playState;
        currentRegion = playState;

        regionChanged = false;

        lastReading = 0L;

        prevReading = 0L;

        alarm = false;
        idle = false;
        shaking = false;
        accumulated = 0L;
        magnitude = 0L;

        pattern = new int[]{2, 2, 4, 5, 3, 2, 2, 2, 4, 5, 3, 2};
        settings = ActionSettings.instance;
        paintables = new PaintableList(this, 0);
        timeout = 300;

        (effects = new Indexed[8])[0] = EmptyIndexed.instance;

        new MotionValue();
        updatePosition(posX, posY, posZ);
        // Stores this layer under the first factory key, so paintables created in paintLayer
        // receive it through properties.
        properties.put(KeyFactory.instance.get(0), this);
    }

    /**
     * Presses on a null tile or on a tile the map reports as StatusCode.ONE are ignored; otherwise
     * the timer restarts at 1800 and the ticker begins.
     */
    public final void handlePress(final TileMap tileMap, final Tile tile) {
        if (tile == null) {
            return;
        }

        if (tileMap.tileAt(tile) == StatusCode.ONE) {
            return;
        }

        final MotionTicker motionTicker = (MotionTicker) ticker;
        ((MotionValue) motionTicker.timer).start(1800);
        motionTicker.begin();
        if (pressCount == 0) {
            pressCount++;
            pendingStart = true;
        }
    }

    public void updateReading() {

        regionChanged = false;

        final MotionTicker motionTicker = (MotionTicker) ticker;

        // reading from the tilt sensor
        final long currentReading = ((MotionValue) motionTicker.motion).value;
        lastReading = currentReading;

        if (prevReading != currentReading) {

            // && binds tighter than ||, so negative readings always go negative and zero goes
            // negative only in phase 2; e.g. -3 is negative, 0 in phase 5 is positive.
            if (currentReading < 0
                || currentReading <= 0
                && phase == 2) {
                currentRegion = Directions.instance.negative;

            } else {

                currentRegion = Directions.instance.positive;
            }

            // reading moved into a different region
            if (lastRegion != currentRegion) {
                regionChanged = true;

                lastRegion = currentRegion;

                final int index = currentRegion.index;
                // Each component shape is switched to the new region's index, so every component's
                // shape must be an Indexed.
                for (final Component element : components) {
                    ((Indexed) element.getShape()).setIndex(index);
                }
            }

            // prevReading only moves when the value changed, so the region check runs once per
            // distinct reading.
            prevReading = lastReading;
        }
        magnitude = Math.abs(currentReading);
        accumulated += magnitude;

        // Shaking means the magnitude reaches a tenth of rangeY; with rangeY 120, a reading of 12
        // or -12 shakes and 11 does not.
        if (magnitude < motionTicker.rangeY / 10) {
            shaking = false;
        } else {
            shaking = true;
        }

        // The alarm fires when the accumulated magnitude passes 7000 or the region just changed,
        // and the sum restarts; e.g. readings of 4000 then 3500 raise it on the second.
        if (accumulated <= 7000L && !regionChanged) {
            alarm = false;
        } else {
            alarm = true;
            accumulated = 0L;
        }
    }

    /**
     * Zeroes the timer and returns press state to its start values, so the next handlePress again
     * marks a pending start.
     */
    public final void resetPresses() {
        ((MotionValue) ticker.timer).reset(0);
        pressCount = 0;
        pendingStart = false;
        ready = true;
        dirty = false;
    }

    // moves horizontally unless already at the edge in that direction
    public final void moveClamped(final int dx, final int dy) {
        // E.g. display width 240 and layer width 40 give maxX 200; at x 200 a dx of 5 is dropped
        // and only dy is applied, while a dx of -5 still moves.
        final int maxX = DisplayInfo.instance.size[0] - width;
        final int currentX = position.getX();
        if (currentX <= 0 && dx <= 0 || currentX >= maxX && dx >= 0) {
            move(0, dy);
        } else {
            move(dx, dy);
        }
    }

    /**
     * Keeps renderer and rendererShape as the same object, so the source must also be a BaseShape.
     */
    public final void setRenderer(final CharWriter source) {
        this.renderer = source;
        rendererShape = (BaseShape) source;
    }

    public final void paintLayer(final Scene scene, final int index) {
        try {
            final Paintable paintable = paintables.get(index);
            // Missing or empty paintables add nothing to the scene; failures are logged and the
            // scene keeps what it had.
            if (paintable != null && paintable.count > 0) {
                scene.add(paintable.create(properties, posX, posY, posZ));
            }
        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("paint", "Exception", e));
            }
        }
    }

    @Override
    public final void setupComponent(final CreationEvent event) {
        // Component 0 is built from the first input cast as a SensorState; fireWeapon later needs
        // this component to be Fireable.
        this.components[0] =
            ((ComponentFactory) event).create(
                this,
                (SensorState) inputs.get(0));
    }

    @Override
    public void processTick(final Scene scene) {
        tickPhase();
        boolean nextEvenTick;
        if (evenTick) {
            resetTimers();
            final MotionValue motion = (MotionValue) ((MotionTicker) ticker).motion;
            final long value = motion.value;
            // damp the motion value to 90 percent
            if (value != 0L) {
                // Multiplies then divides so integer math keeps 90 percent: 1000 becomes 900, 5
                // becomes 4, and 1 drops to 0, so small values settle at zero.
                motion.value = value * 90;
                motion.apply();
                motion.value /= (long) 100;
                motion.apply();
            }
            nextEvenTick = false;
        } else {
            updateReading();
            nextEvenTick = true;
        }
        evenTick = nextEvenTick;
    }

    @Override
    public void paint(final GraphicsContext g) {
        final Vector2NumberStore vertex = this.position;
        final int x = vertex.getX();
        final int y = vertex.getY();

        // Renderer first, then active effects, then components, so later layers draw over earlier
        // ones at the same position.
        this.renderer.draw(g, x, y);

        for (int r = 0; r < activeCount; r++) {
            effects[activeIndices[r]].paint(g, x, y);
        }

        for (final Component component : components) {
            component.paint(g);
        }
    }

    @Override
    public final Ticker getTicker() {
        return ticker;
    }

    public final Health getHealth() {
        return health;
    }

    public void fireWeapon(final Scene scene) throws Exception {
        // Fires at the current speed only when the fire delay has elapsed.
        if (fireDelay.isTime()) {
            ((Fireable) this.components[0]).fire(scene, speed);
        }
    }

    /**
     * Every key does nothing unless a subclass gives it an action.
     */
    public void initFields() {
        x6.Util.fillEmpty(actions);
    }

    /**
     * Counts the fall timer down by the two ticks that passed.
     */
    public void resetTimers() {
        final MotionValue timer = (MotionValue) ticker.timer;
        // Clamped at zero, so 50 becomes 0 rather than a negative timer.
        timer.value = Math.max(0L, timer.value - 66L);
    }

    /**
     * Steps every active effect one frame.
     */
    public void tickPhase() {
        for (int r = 0; r < activeCount; r++) {
            effects[activeIndices[r]].nextFrame();
        }
    }

    /**
     * The state is a renderer: the one the layer started with is initialState.
     */
    @Override
    public void setState(final Object state) {
        setRenderer((CharWriter) state);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Direction getDirection() {
        return currentRegion;
    }

    @Override
    public final boolean isPaintable() {
        return true;
    }

    @Override
    public final boolean isTickable() {
        return true;
    }

    @Override
    public final Hud getHud() {
        return hud;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }
}
