/*
 * Holds one shared set of game options and key settings: the four static names all refer to one
 * object, and several option fields are the same Setting under other names, so a change made
 * through one name shows through the others.
 */
package settings;

import options.RangeOption;

/**
 * The game options and key settings of the device, one shared set (instance, INSTANCE, current,
 * DEFAULT). Each option is a Setting between its minimum and maximum.
 */
public class DeviceKeys {
    public static final DeviceKeys INSTANCE = new DeviceKeys();
    public static final DeviceKeys instance = INSTANCE;
    public static final DeviceKeys current = INSTANCE;
    public static final DeviceKeys DEFAULT = INSTANCE;

    public final Setting difficulty = new Setting(0, 1, 2);
    public final Setting speed = new Setting(0, 1, 2);
    public final Setting level = new Setting(0, 1, 2);
    public final Setting size = new Setting(1, 2, 2);
    public final Setting scoring = new Setting(1, 1, 3);
    /**
     * scoreFactor and pointsSetting are this same object, not copies.
     */
    public final Setting scoreFactor = scoring;
    public final Setting pointsSetting = scoring;
    public final Setting toughness = new Setting(1, 1, 3);
    /**
     * Shares toughness; healthSetting below is a separate Setting.
     */
    public final Setting healthFactor = toughness;
    public final Setting healthSetting = new Setting(0, 1, 2);
    public final Setting firepower = new Setting(0, 1, 2);
    /**
     * fireRate and fireSetting both refer to firepower.
     */
    public final Setting fireRate = firepower;
    public final Setting fireSetting = firepower;
    public final Setting speedSetting = new Setting(0, 1, 2);
    public final Setting progressFactor = new Setting(1, 1, 3);
    /**
     * Starts at its maximum of 2, apart from Config.scale, which holds its own Integer.
     */
    public final Setting scale = new Setting(0, 2, 2);
    public final RangeOption speedOption = new RangeOption(1, 3, 5);
    public final RangeOption difficultyOption = new RangeOption(0, 1, 2);
    public final Config config = new Config();
    public final input.DeviceKey key = new input.DeviceKey(0, 10);

    /**
     * Key settings range 0 to 255, start at 0 and are reached only through the getters.
     */
    private final Setting upKey = new Setting(0, 0, 255);
    private final Setting downKey = new Setting(0, 0, 255);
    private final Setting fireKey = new Setting(0, 0, 255);
    public int fps = 30;

    /** The device display: scale is the image scale the resources are chosen for. */
    public static class Config {
        public Integer scale = Integer.valueOf(2);
    }

    public Setting getUpKey() {
        return upKey;
    }

    public Setting getDownKey() {
        return downKey;
    }

    public Setting getFireKey() {
        return fireKey;
    }

    /**
     * Stores fps as given, with no range check.
     */
    public void setFps(int fps) {
        this.fps = fps;
    }
}
