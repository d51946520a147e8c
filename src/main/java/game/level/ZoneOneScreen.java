/*
 * Level stage whose viewport size comes from the size setting and whose progress and health scale
 * with device keys. It adds two drawer shapes and arms a spread primary and a single-shot
 * secondary weapon that share one lifecycle handler.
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
import app.weapon.SpreadWeapon;
import game.resources.ZoneOneResources;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.ShapeSource;

public final class ZoneOneScreen extends LevelScreen
{
    private static final DeviceKeys deviceKeys = DeviceKeys.instance;
    /**
     * Width and height are computed once at class load from the size setting's value and maximum,
     * so later changes to the setting do not resize screens built afterwards.
     */
    private static final int totalWidth =
                Range.interpolate(
                        deviceKeys.size.value, deviceKeys.size.max,
                        1, 3400);
    private static final int totalHeight =
                Range.interpolate(
                        deviceKeys.size.value, deviceKeys.size.max,
                        1, 1300);
    private static final ZoneOneResources resources = ZoneOneResources.instance;

    public ZoneOneScreen(Hashtable params, ModelLoader modelLoader,
            int x, int y) throws Exception
    {
        // Progress is progressFactor times 360 and health is healthFactor times 7500; a
        // progressFactor of 1 gives 360, which falls in applyStageProgress's 300 to 600 band for
        // half a stepUnit.
        super(params,
                new Viewport(totalWidth, totalHeight), modelLoader,
                (deviceKeys.progressFactor.value.intValue()) * 30 * 12,
                new Health(deviceKeys.healthFactor.value.intValue() * 750 * 10),
                ImageCache.instance.get(resources.imagePath),
                ImageCache.instance.getTransformer(resources.animationPath),
                ImageCache.instance.getLayout(x, y, resources.imagePath));
        // Slots 1 and 2 of the drawer array set up by LevelScreen take this zone's two shapes.
        this.drawers[1] = (BaseShape)
                ImageCache.instance.get(resources.firstShapePath).create();
        this.drawers[2] =
                (BaseShape) ImageCache.instance.get(resources.secondShapePath).create();

        LifecycleHandler lifecycle = new LifecycleHandler(this);
        // Slot 0 is the primary, which processSpecial fires at the player's angle; SpreadWeapon
        // receives 2 here, against 3 in ZoneFourScreen.
        this.weapons[0] = new SpreadWeapon(
                ShapeSource.instance.factory,
                this, PrimaryShot.instance, 2,
                new ShotConfig(1200 * 10, Range.scale(deviceKeys.fireRate.value,
                        60, 2200), (short) (16 * 10)),
                lifecycle);
        // Slot 1 is the secondary, which processOverlay fires at the base angle; its config has a
        // zero third value, and null is passed before the lifecycle handler.
        this.weapons[1] = new SingleShotWeapon(
                ShapeSource.instance.factory,
                this, SecondaryShot.instance,
                new ShotConfig(900 * 10, Range.scale(deviceKeys.fireRate.value,
                        60, 1400), (short) (0)), null, lifecycle);
    }
}
