/*
 * Level scene armed with a spread weapon and a single-shot weapon, with values scaled from
 * DeviceKeys settings. super receives the reward, score step, health and animations first. Then
 * state animations 1 and 2 and weapon slots 0 and 1 are filled, and both weapons share one
 * Targeter built on this scene.
 */
package game.level;

import java.util.Hashtable;

import aim.Targeter;
import app.brivabex.SharedHolder;
import app.engine.GameSetup;
import app.health.Health;
import app.weapon.SingleShotWeapon;
import app.weapon.SpreadWeapon;
import config.SpawnConfig;
import loadout.WeaponProfile;
import reward.PointsReward;
import settings.DeviceKeys;
import stagedata.StageFourAssets;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

public final class StageFour extends LevelScreen {
    public StageFour(Hashtable params, SpawnConfig spawner, int x, int y) throws Exception {
        // Rewards shrink toward their factors as difficulty nears max: with max 5, value 4 gives
        // (5 - 4 + 1) * 2900 = 5800 and 2400. Health is toughness * 2500 and the score step is
        // scoring * 250.
        super(params,
                new PointsReward(
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 2900),
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1200)),
                spawner, 
                DeviceKeys.instance.scoring.value.intValue() * 250, 
                new Health(DeviceKeys.instance.toughness.value.intValue() * 2500), 
                ImageCache.instance.getAnimationFactory(StageFourAssets.instance.mainAnimationKey),
                ImageCache.instance.getTransformer(StageFourAssets.instance.imageKey),
                ImageCache.instance.getSizedAnimation(x, y, StageFourAssets.instance.mainAnimationKey));
                // These assignments run after super, which must already have created
                // stateAnimations.
                stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(StageFourAssets.instance.secondAnimationKey).create();
                stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(StageFourAssets.instance.thirdAnimationKey).create();

                Targeter targeter = new Targeter(this);

                // The spread weapon fires with argument 2 from the shared factory. Its second
                // profile value is 2250 + 60 * firepower, so firepower 2 gives 2370.
                components[0] = new SpreadWeapon(
                        PathSources.instance.defaultPath, this,
                        SharedHolder.sharedFactory,
                        2,
                        new WeaponProfile( 
                                14000, 
                                60 * DeviceKeys.instance.firepower.value.intValue() + 2250,
                                (short) 160),
                        targeter);

                // The single-shot weapon starts its second profile value lower, at 1350 + 60 *
                // firepower, so firepower 2 gives 1470, with a zero third value.
                components[1] = new SingleShotWeapon(
                        PathSources.instance.defaultPath, this,
                        GameSetup.defaultFactory,
                        new WeaponProfile( 
                                9000, 
                                60 * DeviceKeys.instance.firepower.value.intValue() + 1350,
                                (short) 0), 
                        null, targeter);
    }
}
