package view;

/** The registry set-up (kind, index) of the race stores. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public final Object primary = Integer.valueOf(0);
    public final Object secondary = Integer.valueOf(0);
}
