/*
 * Level scene armed with two single-shot weapons, with values scaled from DeviceKeys settings.
 * super receives the reward, score step, health and animations first. Then state animations 1 and
 * 2 and weapon slots 0 and 1 are filled, and both weapons share one Targeter built on this scene.
 */
package game.level;

import java.util.Hashtable;

import aim.Targeter;
import app.brivabex.SharedHolder;
import app.engine.GameSetup;
import app.health.Health;
import app.weapon.SingleShotWeapon;
import config.SpawnConfig;
import loadout.WeaponProfile;
import reward.PointsReward;
import settings.DeviceKeys;
import stagedata.StageTwoAssets;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

public final class StageTwo extends LevelScreen {
    public StageTwo(Hashtable params, SpawnConfig spawner, int x, int y) throws Exception {
        // Rewards fall as difficulty rises: with max 5, value 1 gives (5 - 1 + 1) * 2500 = 12500
        // and 5000. Health is toughness * 190 and the score step is scoring * 180.
        super(params,
                new PointsReward(
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 2500),
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1000)),
                spawner,
                DeviceKeys.instance.scoring.value.intValue() * 180, 
                new Health(DeviceKeys.instance.toughness.value.intValue() * 190), 
                ImageCache.instance.getAnimationFactory(StageTwoAssets.instance.mainAnimationKey),
                ImageCache.instance.getTransformer(StageTwoAssets.instance.imageKey),
                ImageCache.instance.getSizedAnimation(x, y, StageTwoAssets.instance.mainAnimationKey));
        // These assignments depend on stateAnimations having been created by super.
        stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(StageTwoAssets.instance.secondAnimationKey).create();
        stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(StageTwoAssets.instance.thirdAnimationKey).create();

        Targeter targeter = new Targeter(this);

        // Slot 0 uses the shared factory. Its second profile value is 550 + 60 * firepower, so
        // firepower 3 gives 730.
        components[0] = new SingleShotWeapon(
                PathSources.instance.defaultPath, this,
                SharedHolder.sharedFactory,
                new WeaponProfile( 
                        12000, 
                        60 * DeviceKeys.instance.firepower.value.intValue() + 550, 
                        (short) 50),
                null, targeter);

        // Slot 1 uses GameSetup.defaultFactory. Its second value is 650 + 60 * firepower, so
        // firepower 3 gives 830, with a zero third value.
        components[1] = new SingleShotWeapon(
                PathSources.instance.defaultPath, this,
                GameSetup.defaultFactory,
                new WeaponProfile( 
                        6000, 
                        60 * DeviceKeys.instance.firepower.value.intValue() + 650, 
                        (short) 0),
                null, targeter);
    }
}
