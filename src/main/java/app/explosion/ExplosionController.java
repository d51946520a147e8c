/*
 * Decides what an explosion may hit and records when a hit happens. canHit rejects objects that
 * share the target's first group or that the hit filter refuses. onHit marks the controller
 * finished, and ExplosionSprite reads that flag to switch from flight to its blast animation.
 */
package app.explosion;

import app.config.Options;
import app.config.Settings;

import app.control.Areas;
import app.control.Controller;
import app.control.PlainValue;

import app.shape.Area;

import app.prisabex.core.GameObject;

import render.IntegerValue;

public final class ExplosionController extends Controller {
    public boolean finished = false;
    public IntegerValue hitFilter;

    public ExplosionController(ExplosionEffect explosionSprite) {
        super(explosionSprite);
        this.enabled = true;
        // The kind of filter depends on the explosionFilter setting at construction time.
        // ExplosionSprite.start later points its source at the firing element.
        this.hitFilter = Settings.instance.isEnabled(Options.instance.explosionFilter) ? new IntegerValue(1, null) : new PlainValue();
    }

    @Override
    public final Area getArea() {
        return Areas.instance.defaultArea;
    }

    @Override
    public final void onHit(GameObject other) {
        super.onHit(other);
        // Read by ExplosionSprite.process and update to end the flight and trigger the blast on
        // the next frame.
        this.finished = true;
    }

    @Override
    public final boolean canHit(GameObject other) {
        // Never hits objects sharing the target's first group, nor ones the hit filter rejects.
        if (!this.hitFilter.accepts(other) || this.target.getGroups()[0] == other.getGroups()[0]) {
            return false;
        }
        return super.canHit(other);
    }
}
