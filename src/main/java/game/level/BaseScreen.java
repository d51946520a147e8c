/*
 * Holds a ship's state and draws it. The constructor centres the ship on the layout point and
 * builds its body renderer, heading animation, motion and explosion renderer. Many fields alias
 * one object: speed/limits, counts/health, drawers/layers/stateAnimations,
 * heading/player/animation, the explosion under four names, history/commands, input/fireInput, and
 * meter with both shakes. A write through one name is therefore seen under the others. setPosition
 * keeps the corner, centre, owner point and viewport origin in step, initialize binds handlers
 * once, and draw picks frames from the heading.
 */
package game.level;

import action.Action;

import app.angle.Angle;
import app.collection.ItemList;
import app.effect.Animator;
import app.health.HasHealth;
import app.health.Health;
import app.layout.LayoutInfo;
import app.loader.LoaderState;
import app.pool.ObjectPool;
import app.prisabex.core.GameObject;
import app.prisabex.core.LayerManager;
import app.prisabex.core.PointerHandler;
import app.prisabex.core.Scene;
import app.prisabex.core.World;
import app.view.SoundQueue;
import app.view.Viewport;
import app.weapon.Fireable;

import collection.ObjectList;

import geometry.Point;
import geometry.Polygon;

import graphics.draw.SpriteDrawer;

import groups.Groups;

import input.InputEvent;

import layer.ElementLayer;
import layer.InputProcessor;

import level.LevelEventListener;

import lives.LifeCounter;

import motion.SpeedLimits;
import motion.Velocity;

import numbers.IntegerCache;

import ownership.Owner;

import parts.Part;

import platform.GraphicsContext;

import screen.Screen;

import shot.ShotInfo;

import timing.TimeDelay;

import util.Counter;

import vector.anim.BaseAnimation;
import vector.anim.BaseShape;
import vector.anim.CharWriter;
import vector.anim.ImageCache;
import vector.anim.Indexed;
import vector.anim.RendererFactory;
import vector.anim.Transformer;

/**
 * A ship: the player's or one of a level's. It holds both vocabularies its subclasses use (the
 * level side: drawers, weapons, events, timeline; the scene side: layers, entities, inputEvents,
 * commands), its position (x, y, z and positionX/Y/Z are the centre, posX/posY the corner), its
 * motion, health and group. Hooks are empty here; the world calls them once a frame.
 */
public abstract class BaseScreen extends LevelEventListener
        implements GameObject, HasHealth, ShotInfo, ElementLayer, f4.GameLayer {

    /**
     * The time of the frame, read by the fire gates.
     */
    public static final class Stamp {
        /**
         * One instance serves as both input and fireInput.
         */
        public int id;
        public long timestamp;
    }

    public PointerHandler pointer;
    public Viewport bounds;
    public SpeedLimits speed;
    public SpeedLimits limits;
    public Health counts;
    public Health health;
    public final int group;
    public final int[] groups;

    public BaseShape[] drawers;
    public BaseShape[] layers;
    public BaseShape[] stateAnimations;
    public Fireable[] weapons;
    public Object[] components;
    public Part[] entities;

    public int x;
    public int y;
    public int z;
    public int offsetX;
    public int offsetY;
    public int positionX;
    public int positionY;
    public int positionZ;
    public int originX;
    public int originY;
    public int initialX;
    public int initialY;
    public int initialZ;

    public int mode = 1;
    public int frame;
    /**
     * Holds 64 entries; commands is this same array, so historyCount and commandCount index one
     * store.
     */
    public final int[] history = new int[64];
    public int historyCount;
    public final int[] commands = history;
    public int commandCount;
    public boolean started;
    public boolean finished;
    public boolean ready = true;
    public boolean initialized;

    public LoaderState sceneLoader = LoaderState.done;
    public final ItemList events = new ItemList();
    public final ObjectList inputEvents = new ObjectList();
    public ObjectList objects = new ObjectList();
    public ObjectPool pool;

    public BaseAnimation player;
    public BaseAnimation heading;
    public BaseAnimation animation;
    public Object baseAnimation;
    public Velocity movement;
    public Indexed timeline;
    public Indexed nextTimeline;
    public Indexed currentAnimation;
    public Indexed deathAnimation;
    public BaseShape image;

    public final Action[] spriteHandlers = new Action[64];
    public final SpriteDrawer[] spriteUtils = new SpriteDrawer[64];
    public final Stamp input = new Stamp();
    public final Stamp fireInput = input;
    public final TimeDelay counter = new TimeDelay(300);
    public final IntegerCache integerCache = IntegerCache.instance;
    public final Animator meter = new Animator();
    public final Animator screenShake = meter;
    public final Animator bossShake = meter;

    public SoundQueue soundQueue;
    public InputProcessor inputHandler;
    /**
     * Starts as an empty array rather than null, so loops over regions need no null check.
     */
    public Polygon[] regions = new Polygon[0];
    public Screen screen;
    public World world;
    public Object inputController;
    public InputProcessor inputState;
    public TimeDelay recoveryDelay;
    public boolean dying;
    public boolean gameOver;

    public BaseScreen(Viewport box, RendererFactory factory, Transformer transformer, Health health,
            int group, LayoutInfo layout) {
        super(new geom.Bounds(new Point(layout.x, layout.y), layout.width, layout.height), new Owner());
        this.bounds = box;
        // A viewport that is already a SpeedLimits is used as is; otherwise limits are made from
        // its width and height.
        this.limits = this.speed = box instanceof SpeedLimits ? (SpeedLimits) box
                : new SpeedLimits(box.width, box.height);
        this.counts = this.health = health;
        this.group = group;
        this.groups = new int[] {group};
        // The offsets are half the layout size (a width of 30 gives 15) and map the corner to the
        // centre.
        this.offsetX = this.originX = layout.width >> 1;
        this.offsetY = this.originY = layout.height >> 1;
        // One 8-slot array under three names. draw reads slot mode from it, so a subclass filling
        // stateAnimations[1] sets the layer shown in mode 1.
        this.drawers = this.layers = this.stateAnimations = new BaseShape[8];
        this.image = (BaseShape) transformer.transform(factory.createRenderer());
        this.heading = this.player = this.animation = new BaseAnimation(Angle.fromShort((short) 10));
        this.heading.cursor = new Counter(36);
        // Player-group ships start the heading at level 0; all other ships start at 18.
        this.heading.setLevel(group == Groups.instance.players ? 0 : 18);
        this.baseAnimation = this.heading;
        this.movement = new Velocity(speed.forwardRate, speed.reverseRate);
        this.timeline = this.nextTimeline = this.currentAnimation = this.deathAnimation =
                (Indexed) ImageCache.instance.get("/explosion_sprite_30_by_30.png").createRenderer();
        // Subtracting the offsets puts the centre at layout.x, layout.y; the corner this gives is
        // kept as the initial position.
        setPosition(layout.x - offsetX, layout.y - offsetY, 0);
        this.initialX = posX;
        this.initialY = posY;
        this.initialZ = posZ;
    }

    /**
     * The corner; the centre follows, and so do the owner point and the motion origin.
     */
    @Override
    public void setPosition(int left, int top, int depth) {
        super.setPosition(left, top, depth);
        this.x = this.positionX = left + offsetX;
        this.y = this.positionY = top + offsetY;
        this.z = this.positionZ = depth;
        // These null checks let setPosition run while owner or bounds is still unset.
        if (owner != null) {
            owner.x = x;
            owner.y = y;
            owner.z = z;
        }
        if (bounds != null) {
            bounds.originX.value = x;
            bounds.originY.value = y;
        }
    }

    @Override
    public void translate(int dx, int dy) {
        setPosition(posX + dx, posY + dy, posZ);
    }

    public void placeAt(int left, int top, int depth) {
        setPosition(left, top, depth);
    }

    /**
     * Puts the centre at x, y.
     */
    public void setBounds(int centreX, int centreY) {
        // setPosition is skipped when the centre is unchanged; the depth stays posZ.
        if (centreX != x || centreY != y) {
            setPosition(centreX - offsetX, centreY - offsetY, posZ);
        }
    }

    public void setLevel(int level) {
    }

    /**
     * Binds the key handlers once, before the ship's first frame; a ship with a sound queue (a
     * played one) gets its drop counters from the queue's first index on.
     */
    public void initialize() {
        // The flag turns later calls into no-ops; the three hooks below run in this order.
        if (!initialized) {
            initialized = true;
            if (soundQueue != null) {
                // The drop counters start from the sound queue's threshold.
                collections = drop.Drops.counters(soundQueue.threshold);
            }
            bindHandlers();
            initHandlers();
            initSprites();
        }
    }

    @Override
    public int[] getGroups() {
        return groups;
    }

    @Override
    public Health getHealth() {
        return counts;
    }

    public void updateAppearance() {
    }

    public void refreshState() {
    }

    /** The frame's input events have been handled: each is used once. */
    public void afterInput() {
        inputEvents.clear();
    }

    public void afterTick() {
    }

    public void toggleAnimFrame() {
    }

    public void processInput(Scene scene) throws Exception {
    }

    public void processTick(Scene scene) {
    }

    public void updateProgress(int damage) {
        // Damage goes to counts, the same object getHealth returns.
        counts.damage(damage);
    }

    public void refreshIcons() {
    }

    public void processSpecial(Scene scene, InputEvent event) throws Exception {
    }

    public void resumePlayer() {
    }

    public void pausePlayer() {
    }

    public void processOverlay(Scene scene) throws Exception {
    }

    public void bindHandlers() {
    }

    public void initHandlers() {
    }

    public void initSprites() {
    }

    public void refresh() {
    }

    public void onFrameEnd() {
    }

    public boolean usesOffscreenBuffer() {
        return false;
    }

    /**
     * The points the ship is worth.
     */
    public int getProgress() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public void addMeter(int points) {
    }

    public void setResidual(int residual) {
    }

    public void setMode(int mode) {
    }

    public LifeCounter getLives() {
        return null;
    }

    /**
     * A life pickup gives a life, up to the most the ship's life meter holds.
     */
    @Override
    public void addLife(pickup.Pickup pickup) {
        // A HudListener's life meter is used first; otherwise getLives is used, which returns null
        // here, so a plain ship gains nothing.
        final LifeCounter lives = this instanceof app.hud.HudListener ? ((app.hud.HudListener) this).getLifeMeter() : getLives();
        if (lives != null) {
            lives.increment();
        }
    }

    public void drawEntities(LayerManager layerManager) throws Exception {
    }

    public void onTick(LayerManager layerManager) {
    }

    public void onUpdate(LayerManager layerManager) {
    }

    /**
     * A destroyed ship shows its explosion, a live one its body and over it the layer of its
     * current mode (an engine flame), turned to its heading.
     */
    public void draw(GraphicsContext graphics) {
        // started gates the explosion, so a dead ship that never started still draws its body. The
        // explosion is drawn 15 pixels up and left of the centre.
        if (!counts.isAlive() && started) {
            ((CharWriter) timeline).draw(graphics, x - 15, y - 15);
            return;
        }
        // The body frame follows the heading. The mode layer is drawn only when mode indexes a
        // filled slot, and at the same corner as the body.
        image.setFrame(frameOf(image.getFrameCount()));
        image.draw(graphics, posX, posY);
        if (mode < drawers.length && drawers[mode] != null) {
            drawers[mode].setFrame(frameOf(drawers[mode].getFrameCount()));
            drawers[mode].draw(graphics, posX, posY);
        }
    }

    /** Of count frames turning as the heading's steps do, the one nearest the heading. */
    public int frameOf(int count) {
        final int steps = heading.getSize();
        // Rounds to the nearest frame and wraps. With 36 steps and 8 frames, index 5 gives
        // (40+18)/36 = 1, and index 34 gives 290/36 = 8, which wraps to 0. Math.max guards against
        // a count of 0; steps must not be 0.
        return (heading.getIndex() * Math.max(1, count) + steps / 2) / steps % Math.max(1, count);
    }

    @Override
    public void paint(GraphicsContext graphics) {
        draw(graphics);
    }

    @Override
    public String toString() {
        // Gives the class name, centre and health.
        return getClass().getName() + " x: " + x + " y: " + y + " " + counts;
    }
}
