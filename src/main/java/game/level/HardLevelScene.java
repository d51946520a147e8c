/*
 * Sets up a hard enemy with two equal speed limits derived from the speed setting and 2300, 190
 * points per points-setting step, and health of 1770 times the health setting. It also uses this
 * enemy's own image, frames and level images. After the base constructor, layers 1 and 2 get this
 * enemy's artwork. Both weapon slots get single-shot weapons with fire rates derived from the fire
 * setting.
 */
package game.level;

import canvas.BaseCanvas;
import enemyresources.HardEnemyResources;
import enemyweapons.SecondaryProjectiles;
import firing.FireRate;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import graphics.Transformers;
import app.health.Health;
import missiles.MissileFactory;
import motion.SpeedLimits;
import settings.DeviceKeys;
import app.weapon.SingleShotWeapon;
import weapons.PrimaryProjectiles;

import java.util.Hashtable;

public final class HardLevelScene extends EnemyScreen {
    
    public HardLevelScene(Hashtable params, BaseCanvas loader, int x,
            int y) throws Exception {

        super(params, new SpeedLimits(
                TableHelpers.scaleDelta(DeviceKeys.instance.speedSetting.value, DeviceKeys.instance.speedSetting.maximum, 1, 2300), 
                TableHelpers.scaleDelta(DeviceKeys.instance.speedSetting.value, DeviceKeys.instance.speedSetting.maximum, 1, 2300)), 
                loader, DeviceKeys.instance.pointsSetting.value.intValue() * 190, 
                new Health(1770 * DeviceKeys.instance.healthSetting.value),
                ImageCache.instance.getImage(HardEnemyResources.instance.image), 
                ImageCache.instance.getFrames(HardEnemyResources.instance.frames),
                ImageCache.instance.getLevelImages(x, y, HardEnemyResources.instance.image));
        layers[1] = (BaseShape) ImageCache.instance.getImage(HardEnemyResources.instance.layer1).create();
        layers[2] = (BaseShape) ImageCache.instance.getImage(HardEnemyResources.instance.layer2).create();
        MissileFactory missiles = new MissileFactory(this);
        // Slot 0 fires primary projectiles and slot 1 secondary ones, both through the missile
        // factory created just above.
        entities[0] = new SingleShotWeapon(Transformers.instance.identity,
                this, PrimaryProjectiles.type, new FireRate(12000, 
                TableHelpers.scaleIndex(DeviceKeys.instance.fireSetting.value, 60, 1050),
                (short) 90),
                null, missiles);
        entities[1] = new SingleShotWeapon(Transformers.instance.identity,
                this, SecondaryProjectiles.type, new FireRate(9000, 
                TableHelpers.scaleIndex(DeviceKeys.instance.fireSetting.value, 60, 850),
                (short) 0), 
                null, missiles);
    }
}
