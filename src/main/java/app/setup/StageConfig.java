package app.setup;

import groups.Groups;

/**
 * The level ships' group and the character they fly as.
 */
public final class StageConfig {

    public static final StageConfig instance = new StageConfig();

    public final int enemyCount = Groups.instance.enemies;
    public final int characterId = 3;
}
