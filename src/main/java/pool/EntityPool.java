package pool;

import app.engine.GameView;
import app.explosion.ExplosionEffect;
import app.race.TrackController;
import app.widget.Element;

import config.ShotConfig;

import shot.ShotInfo;

import shots.ShotFactory;

import util.Counter;

/**
 * Pooled shots, taken in turn: value is the counter, store the shots. A pool nobody filled fills
 * itself with eight on its first shot.
 */
public class EntityPool extends TrackController implements ShotFactory {

    public Element create(Element source, int x, int y, int z, short angle, short spread,
            ShotConfig config, ShotInfo info) {
        if (!(store instanceof Element[])) {
            final Element[] shots = new Element[8];
            for (int index = 0; index < shots.length; index++) {
                shots[index] = newShot();
            }
            value = new Counter(shots.length);
            store = shots;
        }
        final ExplosionEffect shot = (ExplosionEffect) next();
        shot.start(source, angle, spread, config, info);
        shot.setPosition(x, y, z);
        return shot;
    }

    public Element newShot() {
        return new GameView();
    }
}
