package config;

/** Whether the game's setup must run again (needsReload) and the settings changed since. */
public final class ConfigState {
    public boolean needsReload = true;
    public final java.util.Vector changes = new java.util.Vector();
}
