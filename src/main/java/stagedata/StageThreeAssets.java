/*
 * Gathers the boss ship's sprite paths for stage three: the main animation, also used as imageKey,
 * and the red and yellow engine animations.
 */
package stagedata;

import ships.BossShipSprites;

public final class StageThreeAssets {

    public static final StageThreeAssets instance = new StageThreeAssets();

    public final String mainAnimationKey = BossShipSprites.INSTANCE.path;
    public final String imageKey = mainAnimationKey;
    public final String secondAnimationKey = BossShipSprites.INSTANCE.redEnginePath;
    public final String thirdAnimationKey = BossShipSprites.INSTANCE.yellowEnginePath;
}
