/*
 * Level scene armed with a beam weapon and a single-shot weapon, with high health and score-step
 * values scaled from DeviceKeys. After super it pushes one value into scoreCounter, fills the
 * extra state animations and weapon slots, and overrides updateProgress. updateProgress adds a
 * boss shake and a score gain tiered by hit size on top of the base handling.
 */
package game.level;

import java.util.Hashtable;

import aim.Targeter;
import app.angle.AngleTable;
import app.engine.GameSetup;
import app.health.Health;
import app.weapon.SingleShotWeapon;
import beam.BeamWeapon;
import config.SpawnConfig;
import loadout.WeaponProfile;
import reward.PointsReward;
import settings.DeviceKeys;
import stagedata.StageThreeAssets;
import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

public final class StageThree extends LevelScreen {
    public StageThree(Hashtable params, SpawnConfig spawner, int x, int y) throws Exception {
        // Rewards fall as difficulty rises: with max 5, value 3 gives 3 * 2300 = 6900 and 3000.
        // Health is toughness * 100000 and the score step is scoring * 1000.
        super(params,
                new PointsReward(
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 2300),
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1000)),
                spawner,
                DeviceKeys.instance.scoring.value.intValue() * 1000, 
                new Health(DeviceKeys.instance.toughness.value.intValue() * 100000), 
                ImageCache.instance.getAnimationFactory(StageThreeAssets.instance.mainAnimationKey),
                ImageCache.instance.getTransformer(StageThreeAssets.instance.imageKey),
                ImageCache.instance.getSizedAnimation(x, y, StageThreeAssets.instance.mainAnimationKey));

        // Whether this shows depends on scoreCounter's type; the base TextSource ignores the value.
        scoreCounter.setLevel(AngleTable.instance.half.value);
        // Slots 1 and 2 of stateAnimations, already created by super, get this stage's extra
        // animations.
        stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(StageThreeAssets.instance.secondAnimationKey).create();
        stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(StageThreeAssets.instance.thirdAnimationKey).create();

        Targeter targeter = new Targeter(this);

        // Slot 0 is a beam weapon with no factory argument. Its second profile value is 4500 + 60
        // * firepower, so firepower 1 gives 4560.
        components[0] = new BeamWeapon(PathSources.instance.defaultPath, this, 
                new WeaponProfile( 
                        18000, 
                        60 * DeviceKeys.instance.firepower.value.intValue() + 4500, 
                        (short) 230),
                targeter);

        // Slot 1 is a single-shot weapon from GameSetup.defaultFactory. Its second value at
        // firepower 1 is 1260.
        components[1] = new SingleShotWeapon(
                PathSources.instance.defaultPath, this,
                GameSetup.defaultFactory,
                new WeaponProfile( 
                        9000, 
                        60 * DeviceKeys.instance.firepower.value.intValue() + 1200, 
                        (short) 0),
                null, targeter);
    }

    /**
     * The base handling runs first, then the score grows by hit size.
     */
    @Override
    public void updateProgress(int delta) {
        super.updateProgress(delta);
        int step;
        // Each tier returns early, so one hit gets one shake and one increase: delta 1500 skips
        // the first test, shakes medium and adds stepUnit * 5.
        if (delta > 6000) {
            bossShake.shakeHeavy();
            step = stepUnit * 7;
            score.increase(step);
            return;
        }
        if (delta > 1000) {
            bossShake.shakeMedium();
            step = stepUnit * 5;
            score.increase(step);
            return;
        }
        // A hit of 100 or less adds no shake and no score.
        if (delta > 100) {
            bossShake.shakeLight();
            step = stepUnit * 3;
            score.increase(step);
        }
    }

}
