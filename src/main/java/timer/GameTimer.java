package timer;

/** The car's race timer; reset() at the finish freezes the race time. */
public class GameTimer extends timing.RaceTimer {
    public void reset() {
        stop();
    }
}
