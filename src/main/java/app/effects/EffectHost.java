package app.effects;

import app.explosion.ExplosionSprite;

import config.ShotConfig;

/**
 * How a pooled effect moves: started with an angle (degrees, 0 right, 90 down), it carries the
 * sprite along at its shot speed each frame until the sprite explodes.
 */
public class EffectHost {

    public int angle;
    public long fractionX;
    public long fractionY;

    public void start(int effectId, short angle, short spread) {
        this.angle = angle;
        fractionX = fractionY = 0;
    }

    public void explode() {
    }

    public void update(ExplosionSprite sprite) {
        if (sprite.finished || sprite.triggered || !(sprite.timing instanceof ShotConfig)) {
            return;
        }
        final int speed = ((ShotConfig) sprite.timing).speed;
        fractionX += (long) (Math.cos(Math.toRadians(angle)) * speed);
        fractionY += (long) (Math.sin(Math.toRadians(angle)) * speed);
        final int dx = (int) (fractionX / 1000);
        final int dy = (int) (fractionY / 1000);
        fractionX -= dx * 1000L;
        fractionY -= dy * 1000L;
        sprite.setLocation(sprite.owner.x + dx, sprite.owner.y + dy, sprite.owner.z);
    }
}
