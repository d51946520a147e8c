package cars;

/** A rival car: its behaviour drives it along its lane. */
public class RivalVehicle extends race.Racer {
    public RivalVehicle(String name, colors.Color color, groups.LayerGroup group, app.race.TrackController motion,
            vector.anim.RendererFactory image, host.HostView host, groups.LayerGroup paths, int x, int y) {
        super(name, motion, image, host, paths, x, y);
    }
}
