package i2;

import app.widget.Element;

import config.ShotConfig;

import d1.TimeRange;

import f4.GameLayer;

/**
 * Pooled blasts that a dropped weapon sets off where it lies.
 */
public class ShapeFactory extends pool.EntityPool {

    public Element create(Element source, int x, int y, int z, short angle, short spread,
            TimeRange timing, GameLayer layer) {
        return create(source, x, y, z, angle, spread, (ShotConfig) timing, null);
    }

    public Element newShot() {
        return new game.scene.GameScene();
    }
}
