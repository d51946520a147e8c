package t0;

/**
 * How a level element was spawned (config.SpawnConfig is one).
 */
public interface Setup {
}
