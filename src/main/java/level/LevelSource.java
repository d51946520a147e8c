package level;

/** The mode of a race set up for the attract (demo) loop. */
public class LevelSource extends info.GameMode {
    public LevelSource(String name) {
        super(name);
    }
}
