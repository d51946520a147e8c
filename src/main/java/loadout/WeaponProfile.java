/*
 * A shot configuration whose speed, damage and value go unchanged to config.ShotConfig.
 */
package loadout;

public class WeaponProfile extends config.ShotConfig {

    public WeaponProfile(int speed, int damage, short value) {
        super(speed, damage, value);
    }
}
