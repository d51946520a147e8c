package cars;

/** The player's car of the special game type, named 1. */
public class TrackPlayerVehicle extends racing.PlayerVehicle {
    public TrackPlayerVehicle(colors.Color color, groups.LayerGroup group, app.race.TrackController motion,
            host.HostView host, vector.anim.RendererFactory image, groups.LayerGroup paths, int x, int y) {
        super("1", motion, image, host, paths, x, y);
    }
}
