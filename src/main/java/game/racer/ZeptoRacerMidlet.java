package game.racer;

import app.provider.BaseMidlet;

import scene.Scene;

import surface.InfoSurfaceHandler;
import surface.SurfaceHandler;

/**
 * The racer's midlet: the demo races behind the title, a race game from the first track when a
 * game starts, the key bindings on CONTROLS.
 */
public final class ZeptoRacerMidlet extends BaseMidlet {

    public static final ui.Command CONTROLS = new ui.Command(3, "Controls");

    public final InfoSurfaceHandler holder = new InfoSurfaceHandler(AppInfo.info);

    @Override
    public final screen.Screen createLevelCanvas() throws Exception {
        final DemoRacerGame demo = new DemoRacerGame(null, false);
        demo.commandRunner = this;
        return demo;
    }

    @Override
    public final screen.Screen createGameCanvas(final Scene session) throws Exception {
        return new RaceGame(this, new racing.TrackState(
            new level.LevelInfo(null, level.LevelFilter.instance, 9, 1)));
    }

    /** The start's loading: the racer's paths and sounds, then its title and game sprites. */
    @Override
    public final app.loader.LevelInputHandler createInputHandler() {
        return new app.loader.LevelInputHandler(2, new f1.InputDevice[] {
            new app.loader.SceneResourceLoader(10),
            new f1.InputDevice(new f1.InputDevice[] {new app.loader.SceneResourceLoader(8), new app.loader.SceneResourceLoader(9)}),
            new f1.InputDevice(),
            new f1.InputDevice()});
    }

    @Override
    public final SurfaceHandler createSurfaceHandler() {
        return holder;
    }

    @Override
    public final void onCommand(final ui.Command command, final screen.Screen screen) {
        if (command == CONTROLS) {
            BindingsScreen.instance.commandRunner = this;
            host.setCanvas(BindingsScreen.instance);
            return;
        }
        super.onCommand(command, screen);
    }
}
