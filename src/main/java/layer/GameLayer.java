/*
 * A base game element that builds its bounds from the sensor input. Most hooks are left empty or
 * return constants for subclasses to override. Position reads go through an anonymous store that
 * reads posX, posY and posZ on each call. useWeapon and onDamage cast this to GameScreen, so they
 * need the instance to be a GameScreen.
 */
package layer;

import app.game.GameScreen;
import app.prisabex.core.Update;
import app.weapon.Fireable;

import component.Component;

import geom.Bounds;

import geometry.Point;
import geometry.Vector2NumberStore;

import graphics.Font;

import java.util.concurrent.atomic.AtomicReference;

import ownership.Owner;

import sensor.SensorInput;

/**
 * A game element that takes part in the frame: it ticks, moves, takes input cells and fires its
 * weapons. Its box comes from the sensor input (position and frame size).
 */
public class GameLayer extends app.widget.Element implements f4.GameLayer {

    public final Font[] groups;
    public final options.LayerOptions options;
    public h.Display canvas;
    public final s7.ObjectList inputQueue = new s7.ObjectList();
    public m3.Effect[] weapons = new m3.Effect[0];
    public scene.TickHandler tickHandler;
    public paint.PaintableList paintables;
    public Component[] components = new Component[0];
    /**
     * Reads the inherited fields on every call rather than copying them, so it tracks the
     * element's position as it changes.
     */
    public final Vector2NumberStore position = new Vector2NumberStore() {
        public int getX() {
            return posX;
        }

        public int getY() {
            return posY;
        }

        public int getZ() {
            return posZ;
        }
    };
    /**
     * The same object as position, not a separate store.
     */
    public final Vector2NumberStore screenPosition = position;
    public int footOffset;
    public int startX;
    public int startY;
    public int startZ;
    public boolean frozen;
    public boolean forward;
    public final AtomicReference initialState = new AtomicReference();
    public Object state;
    public final util.Counter displayState = new util.Counter(2);
    public final p.Animator hapticFeedback = n6.Factory.createAnimator();

    public GameLayer(final Font[] groups, final SensorInput sensor, final options.LayerOptions options) {
        // The box starts at the sensor's x and y at depth 0, with the sensor's width and height,
        // and each layer gets its own new Owner.
        super(new Bounds(new Point(sensor.x, sensor.y, 0), sensor.width, sensor.height), new Owner());
        this.groups = groups;
        this.options = options;
        // Remembers the spawn point; startZ is never set here, so it stays 0.
        this.startX = sensor.x;
        this.startY = sensor.y;
        // Reads the inherited width after the super constructor has run; for a non-negative width,
        // >> 1 halves it, so 24 gives 12.
        this.footOffset = width >> 1;
    }

    public void updatePosition(final int x, final int y, final int z) {
        setPosition(x, y, z);
    }

    public void move(final int dx, final int dy) {
        translate(dx, dy);
    }

    public void move() {
    }

    public void setState(final Object state) {
        this.state = state;
    }

    public void setupComponent(final creation.CreationEvent event) {
    }

    public void processTick(final scene.Scene scene) {
    }

    /**
     * By default every layer is both painted and ticked.
     */
    public boolean isPaintable() {
        return true;
    }

    public boolean isTickable() {
        return true;
    }

    public void updateFrame(final Update update) throws Exception {
    }

    /**
     * Fires weapon 0.
     */
    public void renderOverlay(final Update update) throws Exception {
        useWeapon(update, 0);
    }

    /**
     * Fires weapon index at the layer's speed (its firing angle) once the fire delay has passed. A
     * failure is logged.
     */
    public void useWeapon(final Update update, final int index) {
        // The cast sits outside the try, so a layer that is not a GameScreen throws here instead
        // of being logged.
        final GameScreen screen = (GameScreen) this;
        try {
            // && short-circuits, so isTime is not consulted when the index is too large. A
            // negative index passes this check, and the array read that follows throws, which the
            // catch logs.
            if (index < weapons.length && screen.fireDelay.isTime()) {
                ((Fireable) weapons[index]).fire(update, screen.speed);
            }
        } catch (Exception e) {
            // Log output is serialized on the LogLock class, the same lock
            // LauncherMidlet.onCommand takes.
            synchronized (logging.LogLock.class) {
                android.util.Log.i("org.tallezo", logging.LogFormatter.INSTANCE.format("useWeapon", "Exception", e));
            }
        }
    }

    /**
     * Also casts to GameScreen; the screen's health object applies the amount.
     */
    public void onDamage(final int damage) {
        ((GameScreen) this).health.damage(damage);
    }

    public void onStageStarted(final int stage) {
    }

    public void onStageChanged(final int stage) {
    }

    public int getBonus() {
        return 0;
    }

    /**
     * Null means no life counter by default, so callers must handle null.
     */
    public lives.LifeCounter getLifeCounter() {
        return null;
    }

    /**
     * A layer takes its keys as input cells (inputQueue), through no handler.
     */
    public controls.InputHandler getInputHandler() {
        return null;
    }
}
