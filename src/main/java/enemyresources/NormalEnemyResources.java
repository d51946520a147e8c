package enemyresources;

import ships.DartShipSprites;

/**
 * Image paths for the normal enemy, all taken from the dart ship sprites. frames reuses the main
 * image, and the two layers are the red and yellow engines.
 */
public final class NormalEnemyResources {

    public static final NormalEnemyResources instance = new NormalEnemyResources();

    public final String image = DartShipSprites.INSTANCE.path;
    public final String frames = image;
    public final String layer1 = DartShipSprites.INSTANCE.redEnginePath;
    public final String layer2 = DartShipSprites.INSTANCE.yellowEnginePath;
}
