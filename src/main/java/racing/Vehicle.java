package racing;

/** A car on the track (every core.GameCore is one). */
public interface Vehicle {
}
