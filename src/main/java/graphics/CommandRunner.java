package graphics;

/**
 * The racer's name for a command runner: the midlet.
 */
public interface CommandRunner extends ui.CommandRunner {
}
