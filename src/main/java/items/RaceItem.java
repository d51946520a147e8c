package items;

import app.widget.Element;

import cars.CarImages;

import java.util.Hashtable;

import vector.anim.CharWriter;
import vector.anim.ImageCache;

/**
 * An item a car carries, the weapon of one of its item counters: 0 the red missile, 1 the blue
 * missile, 2 the mine, 3 nitrous. Its drop (the image drop) lies on the track until a car takes it;
 * its icon (the image iconImage, looked up when painted: the race's images load later) shows it on
 * the HUD.
 * createSprite lets it loose from the car under key 0 of the car's bindings: a missile from the
 * missile pool flies the way the car faces, a mine from the mine pool lies where the car is, and
 * nitrous goes through the boost rule.
 */
public final class RaceItem extends h2.Weapon {

    public static final RaceItem[] ALL = {
        new RaceItem(0, CarImages.PRIMARY.spriteImage, CarImages.PRIMARY.key,
                CarImages.PRIMARY.iconImage),
        new RaceItem(1, CarImages.SECONDARY.spriteImage, CarImages.SECONDARY.key,
                CarImages.SECONDARY.iconImage),
        new RaceItem(2, "/mine_drop_20_by_20.png", "/mine_drop_20_by_20.png",
                "/mine_drop_icon_20_by_20.png"),
        new RaceItem(3, "/nitrous_oxide_drop_20_by_20.png", "/nitrous_oxide_drop_20_by_20.png",
                "/nitrous_oxide_drop_icon_20_by_20.png")};

    public final int kind;
    public final String drop;
    public final String sprite;
    public final String iconImage;

    public RaceItem(int kind, String drop, String sprite, String iconImage) {
        super(sprite, null, null);
        this.kind = kind;
        this.drop = drop;
        this.sprite = sprite;
        this.iconImage = iconImage;
    }

    @Override
    public CharWriter getIcon() {
        return ImageCache.instance.get(iconImage).getImage();
    }

    @Override
    public int getFrameCount() {
        return kind < 2 ? 2 : 1;
    }

    @Override
    public Element createSprite(Hashtable params, int x, int y, int z) {
        final racing.RaceGame car = (racing.RaceGame) params.get(Integer.valueOf(0));
        if (kind == 3) {
            weapons.BoostSetup.processor.boost(car);
            return null;
        }
        final CharWriter writer = ImageCache.instance.get(sprite).createRenderer();
        final int centreX = car.originX + car.offsetX;
        final int centreY = car.originY + car.offsetY;
        if (kind == 2) {
            return new TrackItem(mines.MinePool.POOL.next(), car, writer, centreX, centreY, 0, 0,
                    -1);
        }
        // A car faces away from its angle (degrees, y up).
        final double angle = Math.toRadians(car.transmission.getPosition().angle);
        return new TrackItem(missiles.MissilePool.POOL.next(), car, writer, centreX, centreY,
                (int) Math.round(-Math.cos(angle) * 12), (int) Math.round(Math.sin(angle) * 12),
                60);
    }
}
