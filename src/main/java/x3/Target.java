package x3;

import app.angle.TrigTable;
import app.game.GameScreen;
import app.prisabex.core.World;
import app.screen.ItemPoolLoader;
import app.widget.Element;

import geom.Bounds;

import geometry.Point;

import layer.GameLayer;

import ownership.Owner;

import platform.GraphicsContext;

/**
 * The runner's shots. The shared instance is the factory; a shot it makes flies along its angle
 * with x mirrored (0 heads left, 90 up, 180 right, 230 down right) at the config's speed for its
 * duration,
 * and the first live layer of another group that it meets takes the config's damage. A layer of
 * the enemies with no health left is queued to be taken off.
 */
public class Target extends Element implements shots.ShotFactory {

    public static final Target instance = new Target();

    public GameLayer source;
    public World world;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int damage;
    public int life;

    public Target() {
        super(new Bounds(new Point(), 4, 4), new Owner());
    }

    public Element create(final Element source, final int x, final int y, final int z, final short angle, final short spread, final config.ShotConfig config, final shot.ShotInfo info) {
        final Target shot = new Target();
        shot.source = (GameLayer) source;
        shot.world = (World) ((GameScreen) source).context.getHost();
        shot.setPosition(x, y, z);
        shot.x = x * 1000;
        shot.y = y * 1000;
        final int degrees = graphics.sprite.SpriteUtil.plainInstance.wrapDegrees(angle);
        shot.dx = -TrigTable.INSTANCE.xFactors[degrees] * config.speed / 10000;
        shot.dy = -TrigTable.INSTANCE.yFactors[degrees] * config.speed / 10000;
        shot.damage = config.damage;
        shot.life = config.duration;
        return shot;
    }

    public void onUpdate() {
        x += dx;
        y += dy;
        setPosition(x / 1000, y / 1000, posZ);
        if (--life <= 0) {
            world.remove(this);
            return;
        }
        final collection.ObjectList elements = world.elements;
        for (int index = 0; index < elements.size; index++) {
            if (elements.items[index] instanceof GameScreen) {
                final GameScreen layer = (GameScreen) elements.items[index];
                if (layer.groups[0] != source.groups[0] && layer.health.isAlive()
                    && posX < layer.posX + layer.width && layer.posX < posX + width
                    && posY < layer.posY + layer.height && layer.posY < posY + height) {
                    layer.onDamage(damage);
                    if (!layer.health.isAlive() && layer.groups[0] == n1.Profiles.instance.enemies) {
                        ItemPoolLoader.instance.submit(layer);
                    }
                    world.remove(this);
                    life = 0;
                    return;
                }
            }
        }
    }

    public void paint(final GraphicsContext graphics) {
        graphics.setColor(source.groups[0] == n1.Profiles.instance.player ? 0xFFFF00 : 0xFF4040);
        graphics.fillRect(posX, posY, width, height);
    }
}
