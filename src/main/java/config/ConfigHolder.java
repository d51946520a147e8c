/*
 * Holds one static ConfigState, whose needsReload starts out true.
 */
package config;

public final class ConfigHolder {
    public static final ConfigState INSTANCE = new ConfigState();
}
