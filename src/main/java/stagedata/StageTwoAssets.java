/*
 * Gathers the Tron ship's sprite paths for stage two: the main animation, also used as imageKey,
 * and the red and yellow engine animations.
 */
package stagedata;

import ships.TronShipSprites;

public final class StageTwoAssets {

    public static final StageTwoAssets instance = new StageTwoAssets();

    public final String mainAnimationKey = TronShipSprites.INSTANCE.path;
    public final String imageKey = mainAnimationKey;
    public final String secondAnimationKey = TronShipSprites.INSTANCE.redEnginePath;
    public final String thirdAnimationKey = TronShipSprites.INSTANCE.yellowEnginePath;
}
