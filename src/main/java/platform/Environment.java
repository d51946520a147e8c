package platform;

/**
 * Where the game runs: natively on the device or hosted in another program.
 */
public abstract class Environment {
}
