/*
 * Level scene armed with two single-shot weapons, with values scaled from DeviceKeys settings.
 * super receives the reward, score step, health and animations. Then the extra state animations
 * and both weapon slots are set, and both weapons aim through one Targeter built on this scene.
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
import stagedata.StageOneAssets;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

public final class StageOne extends LevelScreen {
    public StageOne(Hashtable params, SpawnConfig loader, int x, int y) throws Exception {
        // Rewards fall as difficulty rises: with max 5, value 2 gives (5 - 2 + 1) * 2000 = 8000
        // and 4000. Health is only toughness * 60 and the score step is scoring * 120.
        super(params,
                new PointsReward(
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 2000),
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1000)),
                loader,
                DeviceKeys.instance.scoring.value.intValue() * 120,
                new Health(DeviceKeys.instance.toughness.value.intValue() * 60),
                ImageCache.instance.getAnimationFactory(StageOneAssets.instance.mainAnimationKey),
                ImageCache.instance.getTransformer(StageOneAssets.instance.imageKey),
                ImageCache.instance.getSizedAnimation(x, y, StageOneAssets.instance.mainAnimationKey));
        // stateAnimations must already exist from super, since only slots 1 and 2 are filled here.
        stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(StageOneAssets.instance.secondAnimationKey).create();
        stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(StageOneAssets.instance.thirdAnimationKey).create();

        Targeter targeter = new Targeter(this);

        // Slot 0 draws from the shared factory. Its second profile value is 350 + 60 * firepower,
        // so firepower 4 gives 590.
        components[0] = new SingleShotWeapon(
                PathSources.instance.defaultPath,
                this,
                SharedHolder.sharedFactory,
                new WeaponProfile(
                    9600,
                    60 * DeviceKeys.instance.firepower.value.intValue() + 350, 
                    (short) 35),
                null,
                targeter);

        // Slot 1 draws from GameSetup.defaultFactory. Its second value is 200 + 60 * firepower, so
        // firepower 4 gives 440.
        components[1] = new SingleShotWeapon(
                PathSources.instance.defaultPath,
                this,
                GameSetup.defaultFactory,
                new WeaponProfile(
                    5000,
                    60 * DeviceKeys.instance.firepower.value.intValue() + 200,
                    (short) 0),
                null,
                targeter);
    }
}
