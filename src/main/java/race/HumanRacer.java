/*
 * Passes every constructor argument unchanged to PlayerRacer and adds no behaviour of its own.
 */
package race;

/** A car a person drives. */
public class HumanRacer extends PlayerRacer {
    public HumanRacer(String name, app.race.TrackController motion, vector.anim.RendererFactory renderer,
            host.HostView host, groups.LayerGroup paths, int x, int y) {
        super(name, motion, renderer, host, paths, x, y);
    }
}
