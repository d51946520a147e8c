/*
 * Wraps the inherited effect processing so that updateTimer sees the elapsed count first on each
 * frame.
 */
package app.explosion;

import app.prisabex.core.ScalingContext;
import app.prisabex.core.UpdateContext;

import geometry.Location;

import p7.ProjectileSpec;

import u7.Motion;

import vector.anim.CharWriter;

/**
 * A pooled projectile: a shot with its own motion track.
 */
public class Projectile extends ExplosionEffect {

    public final Motion behavior;

    public Projectile(ProjectileSpec spec, CharWriter image, b5.Bounds box, Motion motion) {
        super(spec, image, box, new Location());
        this.behavior = motion;
    }

    public void updateTimer(int tick) {
    }

    public int getElapsed() {
        return elapsed;
    }

    @Override
    public void process(ScalingContext context) {
        // The context must be an UpdateContext, or the cast throws ClassCastException.
        onUpdate((UpdateContext) context);
    }

    public void onUpdate(UpdateContext context) {
        updateTimer(elapsed);
        // This calls the superclass version directly, so it does not re-enter the override above.
        super.process((ScalingContext) context);
    }
}
