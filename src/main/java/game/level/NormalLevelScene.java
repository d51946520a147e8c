/*
 * Sets up a normal enemy with speed limits derived from the speed setting, using 2200 for the
 * first limit and 1000 for the second. It gives 400 points per points-setting step and health of
 * 935 times the health setting, and uses its own image, frames and level images. After the base
 * constructor, layers 1 and 2 get this enemy's artwork. Slot 0 holds a spread weapon of primary
 * projectiles, passed 2, and slot 1 a single-shot weapon of secondary projectiles. Both take fire
 * rates derived from the fire setting.
 */
package game.level;

import canvas.BaseCanvas;
import enemyresources.NormalEnemyResources;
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
import app.weapon.SpreadWeapon;
import weapons.PrimaryProjectiles;

import java.util.Hashtable;

public final class NormalLevelScene extends EnemyScreen {
    
    public NormalLevelScene(Hashtable params, BaseCanvas loader, int x, 
            int y) throws Exception {
        
        super(params, new SpeedLimits(TableHelpers.scaleDelta(DeviceKeys.instance.speedSetting.value, DeviceKeys.instance.speedSetting.maximum, 1, 2200), 
                TableHelpers.scaleDelta(DeviceKeys.instance.speedSetting.value, DeviceKeys.instance.speedSetting.maximum, 1, 1000)), 
                loader, 
                DeviceKeys.instance.pointsSetting.value.intValue() * 400,
                new Health(935 * DeviceKeys.instance.healthSetting.value),
                ImageCache.instance.getImage(NormalEnemyResources.instance.image), 
                ImageCache.instance.getFrames(NormalEnemyResources.instance.frames),
                ImageCache.instance.getLevelImages(x, y, NormalEnemyResources.instance.image));
        layers[1] = (BaseShape) ImageCache.instance.getImage(NormalEnemyResources.instance.layer1).create();
        layers[2] = (BaseShape) ImageCache.instance.getImage(NormalEnemyResources.instance.layer2).create();
        MissileFactory missiles = new MissileFactory(this);
        // Both weapons share the one MissileFactory built just above.
        entities[0] = new SpreadWeapon(Transformers.instance.identity,
                this, PrimaryProjectiles.type, 2, new FireRate(10000,
                TableHelpers.scaleIndex(DeviceKeys.instance.fireSetting.value, 60, 1250), (short) 100), 
                missiles);
        entities[1] = new SingleShotWeapon(Transformers.instance.identity,
                this, SecondaryProjectiles.type, new FireRate(6000, 
                TableHelpers.scaleIndex(DeviceKeys.instance.fireSetting.value, 60, 1350), (short) 0), 
                null, missiles);
    }
}
