/*
 * Gathers the Krell star ship's sprite paths for stage four: the main animation, also used as
 * imageKey, and the red and yellow engine animations.
 */
package stagedata;

import ships.KrellStarShipSprites;

public final class StageFourAssets {

    public static final StageFourAssets instance = new StageFourAssets();

    public final String mainAnimationKey = KrellStarShipSprites.INSTANCE.path;
    public final String imageKey = mainAnimationKey;
    public final String secondAnimationKey = KrellStarShipSprites.INSTANCE.redEnginePath;
    public final String thirdAnimationKey = KrellStarShipSprites.INSTANCE.yellowEnginePath;
}
