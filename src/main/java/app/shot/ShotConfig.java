/*
 * Passes speed, damage and value straight to config.ShotConfig under this name.
 */
package app.shot;

public class ShotConfig extends config.ShotConfig {

    public ShotConfig(int speed, int damage, short value) {
        super(speed, damage, value);
    }
}
