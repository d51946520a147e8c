package time;

/** Another name of timing.GameClock. */
public class GameTime extends timing.GameClock {
}
