package race;

/** The player's car: its keys come through its input handler; qualified once placed well enough. */
public class PlayerRacer extends Racer implements controls.Controllable {
    public boolean qualified;
    public final controls.InputHandler inputHandler = new controls.InputHandler(this);

    public PlayerRacer(String name, app.race.TrackController motion, vector.anim.RendererFactory renderer,
            host.HostView host, groups.LayerGroup paths, int x, int y) {
        super(name, motion, renderer, host, paths, x, y);
    }

    public controls.InputHandler getInputHandler() {
        return inputHandler;
    }

    public void placed() {
        qualified = position <= ((track.TrackLevel) ((store.BaseStore) trackSource.owner).getLevel()).requiredPosition;
    }
}
