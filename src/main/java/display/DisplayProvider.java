package display;

/**
 * Where the display comes from: the game view of the activity.
 */
public final class DisplayProvider {
}
