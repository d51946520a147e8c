/*
 * A projectile whose behaviour switches on slot, which is fixed by the constructor used: the
 * no-argument constructor gives slot 1 and the Motion constructor gives slot 0. In slot 0 the
 * torpedo joins the shared projectile tracker when positioned, leaves it once finished, and its
 * duration runs one tick past elapsed. In slot 1 the tracker is the inherited behavior, updated on
 * every tick, and the torpedo finishes itself once LogLock no longer reports it active.
 */
package game.entities;

import b5.Bounds;
import b5.Range;

import sound.SoundId;
import sound.SoundPlayer;

import p7.ProjectileType;

import vector.anim.BaseShape;
import vector.anim.ImageCache;

public final class TorpedoSprite extends app.explosion.Projectile {
    
    public final int slot;

    public TorpedoSprite() {
        
        super(
            new p7.ProjectileSpec(),
            ImageCache.instance.get("proton_torpedo_animation").getImage(),
            new Bounds(Range.instance.origin, 10, 10),
            new u7.Motion());
            
        this.slot = 1;
        // behavior must be a BaseShape here, or the cast throws ClassCastException.
        this.tracker = (BaseShape) behavior;
    }
    
    public Object tracker;
    
    @Override
    public final void setPosition(int x, int y, int z) {
        switch (slot) {
            case 0:
                // Both slots place the torpedo 5 units right of and below the given point, so (20,
                // 30) becomes (25, 35); only slot 0 also joins the tracker.
                super.setLocation(
                    x + 5,
                    y + 5,
                    z);

                ((v7.ProjectileTracker) this.tracker).add(this);
                SoundPlayer.instance.play(
                        w7.DropSound.instance);
                return;
            default:
                super.setLocation(x + 5, y + 5, z);
                SoundPlayer.instance.play(SoundId.instance);
                return;
        }
    }
    
    @Override
    public final void setFinished(boolean val) {
        switch (slot) {
            case 0:
                super.setFinished(val);

                // finished is read after the superclass call, so removal follows whatever value
                // that call has set.
                if (finished) {
                    ((v7.ProjectileTracker) this.tracker).remove(this);
                }
                return;
            default:
                super.setFinished(val);
                return;
        }
    }
    
    @Override
    public final void updateTimer(int tick) {
        switch (slot) {
            case 0:
                duration = elapsed + 1;
                return;
            default:
                duration = elapsed;
                return;
        }
    }
    
    @Override
    public final int getElapsed() {
        super.getElapsed();
        return elapsed;
    }

    public TorpedoSprite(u7.Motion motion) {
        
        super(
            ProjectileType.instance.spec, 
            ImageCache.instance.get(MineImages.INSTANCE.path).getImage(), 
            new Bounds(Range.instance.origin, 10, 10), 
            motion);
            
        this.slot = 0;
        this.tracker = v7.ProjectileTracker.instance;
    }

    @Override
    public final void onUpdate(app.prisabex.core.UpdateContext gameTimer) {
        switch (slot) {
            case 1:
                super.onUpdate(gameTimer);
                if (!n6.LogLock.isActive(this)) {
                    setFinished(true);
                }
                ((BaseShape) this.tracker).update();
                return;
            default:
                super.onUpdate(gameTimer);
                return;
        }
    }
}
