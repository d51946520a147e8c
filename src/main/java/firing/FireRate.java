/*
 * A ShotConfig subclass that passes speed, damage and value straight to its base constructor.
 */
package firing;

public class FireRate extends config.ShotConfig {

    public FireRate(int speed, int damage, short value) {
        super(speed, damage, value);
    }
}
