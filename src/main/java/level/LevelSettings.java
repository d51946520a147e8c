/*
 * Holds one shared LevelSource, named "Demo Race", through a single instance.
 */
package level;

public final class LevelSettings {
    public static final LevelSettings instance = new LevelSettings();
    public final LevelSource source = new LevelSource("Demo Race");
}
