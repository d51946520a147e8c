/*
 * Defines named loading levels as Platform objects in a singleton. The first constructor argument
 * descends from Integer.MAX_VALUE through MAX_VALUE - 100, down to -1 for loadAll and none.
 */
package resource.loader;

import platform.Platform;

public final class LoadPriority {

    public static final LoadPriority INSTANCE = new LoadPriority();

    public final Platform loadEarly =
        new Platform(Integer.MAX_VALUE, 1, "Load Early");

    public final Platform loadTouch =
        new Platform(Integer.MAX_VALUE - 1, 1, "Load Touch");

    public final Platform loadGame =
        new Platform(Integer.MAX_VALUE - 2, 1, "Load Game");

    public final Platform level =
        new Platform(Integer.MAX_VALUE - 99, 1, "Level");

    public final Platform maxLevel =
        new Platform(Integer.MAX_VALUE - 100, 1, "Max Level");

    public final Platform loadAll = new Platform(-1, 1, "Load All");

    /**
     * Ordered from the lowest first argument to the highest. The none and type entries are not
     * included.
     */
    public final Platform[] priorities = new Platform[]{loadAll, maxLevel, level, loadGame, loadTouch, loadEarly};

    /**
     * instance is the same object as INSTANCE. Likewise initial and full below alias loadEarly and
     * loadAll rather than creating new objects.
     */
    public static final LoadPriority instance = INSTANCE;

    public final Platform initial = loadEarly;

    public final Platform full = loadAll;

    public final Platform none = new Platform(-1, 1, "None");

    public final Platform type = new Platform(0, 1, "Load Priority");
}
