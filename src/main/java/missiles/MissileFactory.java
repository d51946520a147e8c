package missiles;

import control.ControlParams;

import game.level.BaseScreen;

import projectiles.ProjectileFactory;

/**
 * Where a ship's shots start: its centre, moved half its height along its heading.
 */
public class MissileFactory extends ControlParams implements ProjectileFactory {

    public final BaseScreen ship;

    public MissileFactory(BaseScreen ship) {
        this.ship = ship;
    }

    public int getX() {
        return ship.x + (int) (Math.cos(Math.toRadians(ship.heading.angle.angle)) * ship.offsetY) - 2;
    }

    public int getY() {
        return ship.y + (int) (Math.sin(Math.toRadians(ship.heading.angle.angle)) * ship.offsetY) - 2;
    }

    public int getZ() {
        return ship.z;
    }
}
