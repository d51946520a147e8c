package app.control;

import app.explosion.ExplosionEffect;
import app.prisabex.core.GameObject;
import app.shape.Area;

import config.ShotConfig;

import game.level.BaseScreen;
import game.level.HealthHudScreen;
import game.scene.GameSetup;

/**
 * What a shot does to what it hits: the ship takes the shot's damage.
 */
public class Controller {

    public static final ShotConfig BLAST = new ShotConfig(0, 0, (short) 0);

    public final ExplosionEffect target;
    public boolean enabled;

    public Controller(ExplosionEffect target) {
        this.target = target;
    }

    public Area getArea() {
        return Areas.instance.defaultArea;
    }

    /**
     * The ship takes the damage. One it destroys bursts in a blast from the scene's pool, and the
     * ship that fired is credited (a played ship scores and counts the combo).
     */
    public void onHit(GameObject other) {
        if (other instanceof BaseScreen && target.timing instanceof ShotConfig) {
            final BaseScreen ship = (BaseScreen) other;
            ship.updateProgress(((ShotConfig) target.timing).damage);
            if (!ship.getHealth().isAlive() && ship.world != null) {
                final ExplosionEffect blast = (ExplosionEffect) GameSetup.factory.create(ship, ship.x, ship.y,
                        ship.z, (short) 0, (short) 0, BLAST, null);
                blast.controller.enabled = false;
                ship.world.add(blast);
                if (target.level instanceof BaseScreen) {
                    ((BaseScreen) target.level).getProgress();
                }
                if (target.level instanceof HealthHudScreen) {
                    final HealthHudScreen shooter = (HealthHudScreen) target.level;
                    shooter.setCombo(shooter.comboMeter.combo + 1);
                }
            }
        }
    }

    public boolean canHit(GameObject other) {
        return enabled;
    }
}
