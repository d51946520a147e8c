/*
 * Gathers the mother ship's sprite paths for stage five: the main animation, also used as
 * imageKey, and the red and yellow engine animations.
 */
package stagedata;

import ships.MotherShipSprites;

public final class StageFiveAssets {

    public static final StageFiveAssets instance = new StageFiveAssets();

    public final String mainAnimationKey = MotherShipSprites.INSTANCE.path;
    public final String imageKey = mainAnimationKey;
    public final String secondAnimationKey = MotherShipSprites.INSTANCE.redEnginePath;
    public final String thirdAnimationKey = MotherShipSprites.INSTANCE.yellowEnginePath;
}
