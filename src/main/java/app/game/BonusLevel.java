/*
 * Builds a bonus level from the BonusSpec images with one single-shot weapon whose sprite frame
 * chooses each shot's speed from the speeds table. When the fire delay is ready, renderOverlay
 * fires and sets shouldMove. The next updateFrame then steps the weapon sprite one frame within
 * the current region's block of laneCount frames, turning back at either end, and clears the flag.
 * A scroller sprite is painted over the level. It is reset to the empty sprite whenever PathSource
 * notifies onEvent, and it is replaced by the end sprite once the level has ended.
 */
package app.game;

import android.util.Log;

import b5.Key;

import java.util.Hashtable;

import vector.anim.ImageCache;
import vector.anim.Indexed;
import vector.anim.Sprites;

/**
 * Bonus level with a single weapon whose sprite sweeps back and forth
 * across its lanes each time it fires.
 */
public final class BonusLevel extends BaseLevel implements app.util.ValueConsumer {

    private static final int LEVEL_DURATION = 20000;
    private static final int APPEAR_TICKS = 4000;

    public Indexed scroller;
    /**
     * Lanes per region. The weapon sprite's frames are laid out as region * laneCount + lane, and
     * the constructor sets this to half the sprite's frame count.
     */
    public int laneCount = 0;
    public boolean movingRight = true;
    public boolean shouldMove;
    /**
     * Indexed by the weapon sprite's absolute frame in renderOverlay, so the table needs an entry
     * for every frame the sprite can show.
     */
    public final short[] speeds = {10, 360, 350, 340, 330, 170, 180, 190, 200, 210};

    public BonusLevel(Hashtable dispatchTable, k1.Engine engine, t0.Setup setup, int x, int y)
            throws Exception {
        // Health falls by 150 per difficulty step, so difficulty 2 gives 10100 - 300 = 9800.
        super(engine, dispatchTable, new p3.Timing(LEVEL_DURATION, APPEAR_TICKS),
              new app.health.Health(10100 - f1.DeviceKeys.instance.difficulty.value.intValue() * 150),
              ImageCache.instance.getFactory(w3.BonusSpec.instance.imageKey), ImageCache.instance.getBounds(w3.BonusSpec.instance.boundsKey),
              ImageCache.instance.getPosition(x, y, w3.BonusSpec.instance.imageKey), setup);

        this.effects[1] = (Indexed) ImageCache.instance.getFactory(w3.BonusSpec.instance.overlayKey).create();
        final int[] indices = this.slotIndices;
        indices[0] = 1;
        // Swap the prepared indices into use and keep the old array as the spare one.
        final int[] previous = this.activeIndices;
        this.activeIndices = indices;
        this.slotIndices = previous;
        // Only the first prepared index is in use, which makes the overlay created above effect
        // slot 1 the one active effect.
        this.activeCount = 1;

        this.scroller = Sprites.instance.empty;
        final h2.EventHandler endHandler;
        synchronized (vector.anim.PathSource.class) {
            endHandler = vector.anim.PathSource.instance;
        }
        // Registers this level with the shared PathSource handler so that its events reach
        // onEvent, which clears the scroller.
        endHandler.addListener(this);

        this.inputs = resource.loader.ResourceLoader.instance.load(w3.BonusSpec.instance.imageKey, this);
        this.weapons = new m3.Effect[1];
        this.weapons[0] = new app.weapon.SingleShotWeapon(ImageCache.instance.getFactory(w3.BonusSpec.instance.weaponKey).create(), x3.Target.instance);
        final app.weapon.BaseWeapon weapon = (app.weapon.BaseWeapon) this.weapons[0];
        final d1.Ammo ammo = new d1.Ammo(10000, game.level.TableHelpers.scaleIndex(f1.DeviceKeys.instance.speed.value, 60, 650), (short) 40);
        // The first loaded input is cast to a Key and becomes the weapon's control parameters, so
        // the resource must list a Key first.
        final Key key = (Key) this.inputs.get(0);
        weapon.shotSource = this;
        weapon.shotConfig = ammo;
        weapon.shotInfo = null;
        weapon.controlParams = key;

        this.fireDelay.delay = 120;
        ((v0.ScrollSettings) this.scrollSettings).targetY = 240;
        // Read after the weapon exists, because the lane count comes from its sprite. For example,
        // 10 frames give 5 lanes, so region 1 uses frames 5 to 9.
        this.laneCount = ((Indexed) this.weapons[0].getSprite()).getFrameCount() >> 1;
    }

    @Override
    public final void onEvent(app.util.ValueHolder source) {
        try {
            this.scroller = Sprites.instance.empty;
        } catch (Exception exception) {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("onEnd", "Exception", exception));
            }
        }
    }

    @Override
    public final void updateFrame(app.prisabex.core.Update update) throws Exception {
        if (this.ready) {
            super.updateFrame(update);

            // While levelEnded holds, a new end sprite is created from its factory on every call;
            // otherwise the current scroller only advances one frame.
            if (this.levelEnded) {
                this.scroller = (Indexed) ImageCache.instance.getFactory(w3.BonusSpec.instance.endKey).create();
            } else {
                this.scroller.nextFrame();
            }

            final Indexed weaponSprite = (Indexed) this.weapons[0].getSprite();
            final int levelIndex = this.currentRegion.index;

            // On a region change the weapon snaps to lane 0 of the new region's block, for example
            // frame 5 when laneCount is 5 and the region index is 1.
            if (this.regionChanged) {
                weaponSprite.setFrame(laneCount * levelIndex);
            }

            if (shouldMove) {
                // Lane relative to the region's block. For example, frame 8 in region 1 with 5
                // lanes is lane 3.
                final int currentLane = weaponSprite.getFrame() - (levelIndex * laneCount);

                // The direction flips at the ends before stepping. With 5 lanes, lane 4 while
                // moving right turns left and steps back to lane 3, so the lanes run 0 to 4 and
                // back without leaving the block.
                if (movingRight && currentLane == laneCount - 1) {
                    movingRight = false;
                }

                if (!movingRight && currentLane == 0) {
                    movingRight = true;
                }

                if (movingRight) {
                    weaponSprite.nextFrame();
                } else {
                    weaponSprite.previousFrame();
                }
            }
        }

        // Cleared on every call, even when the level isn't ready, so each shot moves the sprite by
        // at most one step.
        this.shouldMove = false;
    }

    @Override
    public final void paint(platform.GraphicsContext graphics) {
        super.paint(graphics);
        // Drawn after the base level so that the scroller appears on top, at the level's screen
        // position.
        scroller.paint(graphics, screenPosition.getX(), screenPosition.getY());
    }

    @Override
    public final void renderOverlay(app.prisabex.core.Update update) throws Exception {
        final boolean ammoAvailable = this.fireDelay.isReady();

        if (ammoAvailable) {
            // The speed comes from the current absolute frame. For example, frame 6 fires at
            // speeds[6] = 180, and frame 0 fires at 10.
            this.speed = this.speeds[((Indexed) this.weapons[0].getSprite()).getFrame()];
            ((app.weapon.Fireable) this.weapons[0]).fire(update, this.speed);
            this.shouldMove = true;
        }
    }
}
