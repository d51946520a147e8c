package level;

/**
 * What gives a race its current level.
 */
public interface LevelProvider {

    Level getLevel();
}
