package racing;

/** The player's car of a normal race, named 1. */
public class BasicPlayerVehicle extends PlayerVehicle {
    public BasicPlayerVehicle(int x, int y, vector.anim.RendererFactory image, groups.LayerGroup paths,
            app.race.TrackController motion, host.HostView host, colors.Color color) {
        super("1", motion, image, host, paths, x, y);
    }
}
