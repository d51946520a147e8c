/*
 * A runnable task that can also be told to pause or resume.
 */
package tasks;

public interface MidletTask extends Runnable {
    void setPaused(boolean paused);
}
