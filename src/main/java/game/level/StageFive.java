/*
 * Level scene armed with a spread weapon and a single-shot weapon, tuned from DeviceKeys settings.
 * The base constructor receives the reward, score step, health and animations. Afterwards two more
 * state animations and both weapon slots are filled, and both weapons share one Targeter built on
 * this scene.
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
import stagedata.StageFiveAssets;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

public final class StageFive extends LevelScreen {
	public StageFive(Hashtable params, SpawnConfig spawner, int x, int y) throws Exception {
		// Reward values fall as difficulty rises: with max 5, value 5 gives 3000 and 1200, and
		// value 3 gives 9000 and 3600. Health is toughness * 4000 and the score step is scoring *
		// 300.
		super(params,
                new PointsReward(
                    TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 3000),
                    TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1200)),
                spawner,
                DeviceKeys.instance.scoring.value.intValue() * 300, 
                new Health(DeviceKeys.instance.toughness.value.intValue() * 4000), 
                ImageCache.instance.getAnimationFactory(StageFiveAssets.instance.mainAnimationKey),
                ImageCache.instance.getTransformer(StageFiveAssets.instance.imageKey),
                ImageCache.instance.getSizedAnimation(x, y, StageFiveAssets.instance.mainAnimationKey));
                // Slots 1 and 2 are filled after super, so stateAnimations must already exist by
                // then.
                stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(StageFiveAssets.instance.secondAnimationKey).create();
                stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(StageFiveAssets.instance.thirdAnimationKey).create();

                Targeter targeter = new Targeter(this);

                // Slot 0 uses the shared factory with a spread argument of 2. Its second profile
                // value is 1750 plus 60 per firepower point, so firepower 3 gives 1930.
                components[0] = new SpreadWeapon(
                        PathSources.instance.defaultPath, this,
                        SharedHolder.sharedFactory,
                        2,
                        new WeaponProfile( 
                                12000, 
                                60 * DeviceKeys.instance.firepower.value.intValue() + 1750, 
                                (short) 160),
                        targeter);

                // Slot 1 uses GameSetup.defaultFactory with a zero third profile value; its second
                // value at firepower 3 is 1930 as well.
                components[1] = new SingleShotWeapon(
                        PathSources.instance.defaultPath, this,
                        GameSetup.defaultFactory,
                        new WeaponProfile( 
                                9000, 
                                60 * DeviceKeys.instance.firepower.value.intValue() + 1750, 
                                (short) 0),
                        null, targeter);
	}
}
