/*
 * Gathers the baby ship's sprite paths for stage one: the main animation, also used as imageKey,
 * and the red and yellow engine animations.
 */
package stagedata;

import ships.BabyShipSprites;

public final class StageOneAssets {

    public static final StageOneAssets instance = new StageOneAssets();

    public final String mainAnimationKey = BabyShipSprites.INSTANCE.path;
    public final String imageKey = mainAnimationKey;
    public final String secondAnimationKey = BabyShipSprites.INSTANCE.redEnginePath;
    public final String thirdAnimationKey = BabyShipSprites.INSTANCE.yellowEnginePath;
}
