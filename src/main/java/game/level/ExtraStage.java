/*
 * Builds the extra stage's missile ship. Its reward, points and health scale with the device's
 * difficulty, scoring and toughness settings. The engine layers go in state slots 1 and 2, and two
 * single-shot weapons sharing one targeter go in component slots 0 and 1.
 */
package game.level;

import aim.Targeter;
import app.brivabex.SharedHolder;
import app.engine.GameSetup;
import app.health.Health;
import app.weapon.SingleShotWeapon;

import config.SpawnConfig;

import java.util.Hashtable;

import loadout.WeaponProfile;

import reward.PointsReward;

import settings.DeviceKeys;

import ships.MissileShipSprites;

import vector.anim.BaseShape;
import vector.anim.ImageCache;
import vector.anim.PathSources;

/**
 * The extra stage's ship: a missile ship with two single-shot weapons, built as the first stage's.
 */
public final class ExtraStage extends LevelScreen {

    public ExtraStage(Hashtable params, SpawnConfig loader, int x, int y) throws Exception {
        // Points are scoring × 150 and health is toughness × 80; for example, toughness 2 gives
        // 160.
        super(params,
                new PointsReward(
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 2500),
                        TableHelpers.scaleDelta(DeviceKeys.instance.difficulty.value, DeviceKeys.instance.difficulty.maxValue.intValue(), 1, 1200)),
                loader,
                DeviceKeys.instance.scoring.value.intValue() * 150,
                new Health(DeviceKeys.instance.toughness.value.intValue() * 80),
                ImageCache.instance.getAnimationFactory(MissileShipSprites.INSTANCE.path),
                ImageCache.instance.getTransformer(MissileShipSprites.INSTANCE.path),
                ImageCache.instance.getSizedAnimation(x, y, MissileShipSprites.INSTANCE.path));
        // stateAnimations is the same array draw reads as drawers, so these layers show in modes 1
        // and 2.
        stateAnimations[1] = (BaseShape) ImageCache.instance.getAnimationFactory(MissileShipSprites.INSTANCE.redEnginePath).create();
        stateAnimations[2] = (BaseShape) ImageCache.instance.getAnimationFactory(MissileShipSprites.INSTANCE.yellowEnginePath).create();

        final Targeter targeter = new Targeter(this);
        // The second profile value is 60 × firepower + 400, so 580 at firepower 3; the second
        // weapon uses + 250, giving 430.
        components[0] = new SingleShotWeapon(PathSources.instance.defaultPath, this, SharedHolder.sharedFactory,
                new WeaponProfile(9600, 60 * DeviceKeys.instance.firepower.value.intValue() + 400, (short) 40),
                null, targeter);
        components[1] = new SingleShotWeapon(PathSources.instance.defaultPath, this, GameSetup.defaultFactory,
                new WeaponProfile(6000, 60 * DeviceKeys.instance.firepower.value.intValue() + 250, (short) 0),
                null, targeter);
    }
}
