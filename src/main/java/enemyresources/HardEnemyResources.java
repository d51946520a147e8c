package enemyresources;

import ships.FighterShipSprites;

/**
 * Image paths for the hard enemy, all taken from the fighter ship sprites. frames reuses the main
 * image, and the two layers are the red and yellow engines.
 */
public final class HardEnemyResources {

    public static final HardEnemyResources instance = new HardEnemyResources();

    public final String image = FighterShipSprites.INSTANCE.path;
    public final String frames = image;
    public final String layer1 = FighterShipSprites.INSTANCE.redEnginePath;
    public final String layer2 = FighterShipSprites.INSTANCE.yellowEnginePath;
}
