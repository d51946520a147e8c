package layout;

/** A car's drag (store.SpeedState) with the default shares. */
public class Friction extends store.SpeedState {
}
