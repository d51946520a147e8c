/*
 * Level stage whose viewport size comes from the size setting and whose progress and health scale
 * with device keys. It adds two drawer shapes and arms single-shot primary and secondary weapons
 * that share one lifecycle handler.
 */
package game.level;

import java.util.Hashtable;

import settings.DeviceKeys;
import app.health.Health;
import app.lifecycle.LifecycleHandler;
import app.loader.ModelLoader;
import app.primary.PrimaryShot;
import app.secondary.SecondaryShot;
import app.shot.ShotConfig;
import app.view.Viewport;
import app.weapon.SingleShotWeapon;
import game.resources.ZoneTwoResources;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.ShapeSource;

public final class ZoneTwoScreen extends LevelScreen
{
    private static final DeviceKeys deviceKeys = DeviceKeys.instance;
    /**
     * Width and height are computed once at class load from the size setting's value and maximum,
     * so later changes to the setting do not resize screens built afterwards.
     */
    private static final int totalWidth =
                Range.interpolate(
                        deviceKeys.size.value, deviceKeys.size.max,
                        1, 2600);
    private static final int totalHeight =
                Range.interpolate(
                        deviceKeys.size.value, deviceKeys.size.max,
                        1, 1000);
    private static final ZoneTwoResources resources = ZoneTwoResources.instance;

    public ZoneTwoScreen(Hashtable params, ModelLoader modelLoader,
            int x, int y) throws Exception
    {
        // Progress is progressFactor times 155 and health is healthFactor times 840; a
        // progressFactor of 1 gives 155, which is at or below 300, so applyStageProgress only
        // plays the sound, while a factor of 2 gives 310 for half a stepUnit.
        super(params,
                new Viewport(totalWidth, totalHeight), modelLoader,
                (deviceKeys.progressFactor.value.intValue()) * 31 * 5,
                new Health(deviceKeys.healthFactor.value.intValue() * 168 * 5),
                ImageCache.instance.get(resources.imagePath),
                ImageCache.instance.getTransformer(resources.animationPath),
                ImageCache.instance.getLayout(x, y, resources.imagePath));
        // Slots 1 and 2 of the drawer array set up by LevelScreen take this zone's two shapes.
        this.drawers[1] = (BaseShape)
                ImageCache.instance.get(resources.firstShapePath).create();
        this.drawers[2] =
                (BaseShape) ImageCache.instance.get(resources.secondShapePath).create();

        LifecycleHandler lifecycle = new LifecycleHandler(this);
        // Slot 0 is the primary, which processSpecial fires at the player's angle, with config
        // values 10000 and 50 around the scaled fire rate.
        this.weapons[0] = new SingleShotWeapon(
                ShapeSource.instance.factory,
                this, PrimaryShot.instance,
                new ShotConfig(200 * 50, Range.scale(deviceKeys.fireRate.value,
                        60, 600), (short) (10 * 5)), null, lifecycle);
        // Slot 1 is the secondary, which processOverlay fires at the base angle; its config has a
        // zero third value.
        this.weapons[1] = new SingleShotWeapon(
                ShapeSource.instance.factory,
                this, SecondaryShot.instance,
                new ShotConfig(140 * 50, Range.scale(deviceKeys.fireRate.value,
                        60, 300), (short) 0), null, lifecycle);
    }
}
