/*
 * A pooled explosion sprite that flies as one animation until it is hit or its time runs out, then
 * plays a blast animation and recycles itself. start resets timing, groups, the controller flag
 * and elapsed time, then calls setFinished(false). Each refresh then goes through update and
 * process. While no blast has begun, no hit is recorded and time remains, process only steps the
 * host and elapsed. Otherwise update(Tick) starts the blast, advances its frames, or finishes.
 * setFinished(true) restores the default timer and hands the sprite to ItemPoolLoader for reuse.
 */
package app.explosion;

import app.anim.Timing;

import app.catalog.Catalog;

import app.combat.Hazard;

import app.effects.EffectHost;

import app.geom.Bounds;

import platform.GraphicsContext;

import app.registry.Registry;

import app.screen.ItemPoolLoader;

import app.prisabex.core.ScalingContext;
import app.prisabex.core.Tick;

import app.sprite.Sprite;

import app.time.TimeScale;

import app.timing.TimeSource;
import app.timing.TimeSources;

import app.widget.Element;

import app.world.World;

import listener.CompletionListener;

import config.ShotConfig;

import game.GameContext;

import position.Position;

import shot.ShotInfo;

import vector.anim.BaseShape;
import vector.anim.CharWriter;
import vector.anim.ImageCache;

public class ExplosionSprite extends Sprite implements Hazard {
    public ExplosionController controller;
    /**
     * Flight length in the same units as elapsed. If elapsed is past it or negative, getRemaining
     * returns 0.
     */
    public int duration;
    public int elapsed;
    /**
     * Starts true, so onRefresh ignores the sprite until start clears the flag.
     */
    public boolean finished = true;
    public CharWriter explosionAnim;
    public EffectHost host;
    public Element level;
    public CharWriter normalAnim;
    public CharWriter currentAnim;
    public TimeSource timer = TimeSources.DEFAULT;
    public Timing timing;

    public ExplosionSprite(EffectHost effectHost, CharWriter sprite, World world, Bounds bounds) {
        super(Catalog.instance.explosion, world, bounds);
        normalAnim = sprite;
        currentAnim = sprite;
        explosionAnim = ImageCache.instance.load("/explosion_sprite_15_by_15.png").toSprite(null);
        Registry registry = Registry.instance;
        host = effectHost;
        drawable = sprite;
        // Half the world's width and height. paint subtracts these from the owner's position, so a
        // width of 30 shifts the drawing left by 15.
        offsetX = world.width >> 1;
        offsetY = world.height >> 1;
    }

    public int elapsedDuration;
    public int fullDuration;

    /**
     * One frame in the world, through each per-frame hook a subclass overrides: a flying effect
     * moves on; once hit or due, update plays it out.
     */
    public void onRefresh(app.prisabex.core.World world) {
        if (!finished) {
            update((GameContext) world);
        }
    }

    public void update(GameContext context) {
        process((ScalingContext) context);
    }

    public void process(ScalingContext context) {
        // getRemaining also reschedules the timer, so this check has that side effect on every
        // flight frame.
        if (!triggered && !controller.finished && getRemaining() > 0) {
            host.update(this);
            elapsed += timing.step;
            return;
        }
        // The cast selects the update(Tick) overload, which handles the blast and finish phases.
        update((Tick) context);
    }

    public void start(Element element, short angle, short spread, ShotConfig config, ShotInfo info) {
        // The casts chain into the next start overload. config must also be a Position and a
        // Timing, or the casts throw ClassCastException.
        start(element, angle, spread, (Position) config, (CompletionListener) null);
    }

    public void start(Element element, short angle, short spread, Position position, CompletionListener listener) {
        // A null time source leaves the current timer in place.
        start(element, angle, spread, (Timing) position, (TimeSource) null);
    }

    public void setFrame(int frame) {
        // Ignores frame and pushes elapsed past duration, so getRemaining returns 0 from then on.
        elapsed = duration + 1;
    }

    public int getDuration() {
        return duration;
    }

    public void advance(int time) {
        addTime(time);
    }

    public int computeDuration() {
        return getRemaining();
    }

    /**
     * The groups of the ship that fired it.
     */
    @Override
    public int[] getGroups() {
        return groups;
    }

    @Override
    public int getRemaining() {
        int i = elapsed;
        // An out-of-range elapsed counts as no time left, and nothing is scheduled.
        if (i > duration || i < 0) {
            return 0;
        }
        int remaining = duration - i;
        // Example: duration 10 and elapsed 4 give 6, and the timer is scheduled for 6 TimeScale
        // units.
        timer.schedule(TimeScale.instance.unit * remaining);
        return remaining;
    }

    @Override
    public void update(Tick tick) {
        int i = elapsed;
        // Phase changes happen only while elapsed is in range. The host is still stepped and
        // elapsed still advanced below in every case.
        if (!(i > duration || i < 0)) {
            if (!finished) {
                if (triggered) {
                    BaseShape shape = (BaseShape) currentAnim;
                    // Steps the blast one frame per update until the last frame. For example, 4
                    // frames show 0 to 3, and then the sprite finishes.
                    if (shape.getFrame() < shape.getFrameCount() - 1) {
                        shape.nextFrame();
                    } else {
                        setFinished(true);
                    }
                } else if (((ExplosionController) handler).finished) {
                    currentAnim = explosionAnim;
                    host.explode();
                    triggered = true;
                } else {
                    // Time is up without a hit, so the sprite finishes without any blast.
                    setFinished(true);
                }
            }
        }
        host.update(this);
        elapsed += timing.step;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public void addTime(int time) {
        this.elapsed += time;
    }

    @Override
    public void paint(GraphicsContext graphics) {
        Bounds bounds = owner;
        currentAnim.draw(graphics, bounds.getX() - offsetX, bounds.getY() - offsetY);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        if (this.finished) {
            // Restores the default time source before pooling, dropping any source passed to
            // start.
            timer = TimeSources.DEFAULT;
            ItemPoolLoader.instance.recycle(this);
        }
    }

    public void setPosition(int x, int y, int z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void start(Element element, short angle, short spread, Timing newTiming, TimeSource timeSource) {
        timing = newTiming;
        triggered = false;
        currentAnim = normalAnim;
        level = element;
        ExplosionController explosionController = controller;
        // Cleared so a hit from the previous use does not trigger an immediate blast.
        explosionController.finished = false;
        // Reset before reuse: the hit filter screens hits against the new element, and groups come
        // from it.
        explosionController.hitFilter.source = element;
        groups = element.getGroups();
        // With null, the timer stays whatever it was; after a recycle that is the default.
        if (timeSource != null) {
            timer = timeSource;
        }
        // elapsed and duration are reset before setFinished(false), so the sprite goes live with a
        // full flight.
        elapsed = 0;
        duration = newTiming.duration;
        setFinished(false);
        // The host starts the effect chosen by the timing, using the shot's angle and spread.
        host.start(newTiming.effectId, angle, spread);
    }
}
