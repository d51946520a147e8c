package d1;

/**
 * The runner's name for a weapon's shot settings (speed, damage, value).
 */
public class Ammo extends config.ShotConfig {

    public Ammo(final int speed, final int damage, final short value) {
        super(speed, damage, value);
    }
}
