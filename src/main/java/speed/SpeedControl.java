/*
 * Operations to change a speed, react to changes, sample it, and check stopping.
 */
package speed;

public interface SpeedControl {
    void adjustSpeed(int amount);
    void onSpeedChanged(int value);
    void addSample(int value);
    boolean isStopped();
}
