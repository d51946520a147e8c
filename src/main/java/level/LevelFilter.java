package level;

/** The players of a demo race: none are human. */
public class LevelFilter extends info.PlayerType {
    public static final LevelFilter instance = new LevelFilter();
}
