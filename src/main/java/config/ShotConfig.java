package config;

import app.anim.Timing;
import app.value.IntValue;

/**
 * A weapon's shots: speed (1/1000 pixel a frame), damage, and a value (colour or spread). A shot
 * lives until it has flown 400 pixels; a still one (a blast) 20 frames.
 */
public class ShotConfig extends Timing {

    public final int speed;
    public final int damage;
    public int kind;
    public final IntValue cooldown = new IntValue();

    public ShotConfig(int speed, int damage, short value) {
        this.speed = speed;
        this.damage = damage;
        this.value = value;
        this.kind = value;
        this.effectId = value;
        this.duration = speed > 0 ? 400000 / speed : 20;
    }
}
