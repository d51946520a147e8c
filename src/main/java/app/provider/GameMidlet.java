/*
 * Midlet whose mode picks the game flavour: mode 0 uses the standard loaders, any other mode the
 * vector loader for canvases and the later scene loaders. The surface handler is fixed in the
 * constructor from the game info, and createSurfaceHandler returns that same holder in every mode.
 */
package app.provider;

import app.loader.LevelInputHandler;
import app.loader.MenuResourceLoader;
import app.loader.SceneResourceLoader;
import app.loader.StandardLoader;
import app.loader.VectorLoader;
import app.prisabex.screens.GameInfo;
import app.prisabex.screens.GameLevelScreen;
import app.prisabex.screens.MiniPrisaBexCanvas;
import app.prisabex.screens.VectorGameInfo;

import canvas.GameCanvas;

import f1.InputDevice;

import features.FeatureSet;
import features.GameFeatures;

import scene.Scene;

import surface.InfoSurfaceHandler;
import surface.SurfaceHandler;

public final class GameMidlet extends BaseMidlet {

    public final int mode;
    public final InfoSurfaceHandler holder;

    public GameMidlet(final int modeType) {
        super();
        mode = modeType;
        // mode 1 uses the vector game info, every other mode the standard one
        if (modeType != 1) {
            holder = new InfoSurfaceHandler(
                GameInfo.info);
        } else {
            holder = new InfoSurfaceHandler(
                VectorGameInfo.info);
        }
    }

    @Override
    public final GameCanvas createLevelCanvas() throws Exception {
        // Only mode 0 gets the standard loader; e.g. mode 1, or any other value, builds a vector
        // level screen.
        switch (mode) {
            default:
                return new GameLevelScreen(
                    this,
                    new VectorLoader(),
                    getScene(),
                    isOffline);
            case 0:
                return new GameLevelScreen(
                    this,
                    new StandardLoader(),
                    getScene(),
                    isOffline);
        }
    }

    @Override
    public final GameCanvas createGameCanvas(
        final Scene scene) throws Exception {
        // Same mode split as createLevelCanvas, but for the game canvas on the given scene.
        switch (mode) {
            default:
                return new MiniPrisaBexCanvas(
                    this,
                    new VectorLoader(),
                    scene,
                    isOffline);
            case 0:
                return new MiniPrisaBexCanvas(
                    this,
                    new StandardLoader(),
                    scene,
                    isOffline);
        }
    }

    @Override
    public final SurfaceHandler createSurfaceHandler() {
        // Both branches return the holder chosen in the constructor.
        switch (mode) {
            default:
                return holder;
            case 0:
                return holder;
        }
    }

    /**
     * Mode 0 loads the image game, any other mode the vector game: first the menu sounds and the
     * resource ids, then the title and game images, every ship's effects applied.
     */
    @Override
    public final LevelInputHandler createInputHandler() {
        // The feature is registered before any loader is created.
        FeatureSet.INSTANCE.register(GameFeatures.instance.applyAll);
        // Mode 0 loads scenes 0 and 1, any other mode scenes 3 and 4; e.g. mode 1 gives early 3
        // and game 4.
        final InputDevice early = mode == 0 ? new SceneResourceLoader(0) : new SceneResourceLoader(3);
        final InputDevice game = mode == 0 ? new SceneResourceLoader(1) : new SceneResourceLoader(4);
        // The menu loader and scene 2 come first, the mode's pair second, followed by two empty
        // devices.
        return new LevelInputHandler(0, new InputDevice[] {
            new InputDevice(new InputDevice[] {new MenuResourceLoader(), new SceneResourceLoader(2)}),
            new InputDevice(new InputDevice[] {early, game}),
            new InputDevice(),
            new InputDevice()});
    }
}
