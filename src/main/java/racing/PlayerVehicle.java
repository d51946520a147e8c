/*
 * Passes each constructor argument straight to HumanRacer; BasicPlayerVehicle builds on it with
 * the name 1.
 */
package racing;

/** The player's car. */
public class PlayerVehicle extends race.HumanRacer {
    public PlayerVehicle(String name, app.race.TrackController motion, vector.anim.RendererFactory renderer,
            host.HostView host, groups.LayerGroup paths, int x, int y) {
        super(name, motion, renderer, host, paths, x, y);
    }
}
