package org.tallezo.game.santasworldwar;

import app.loader.LevelInputHandler;
import app.loader.SceneResourceLoader;

import canvas.GameCanvas;

import f1.InputDevice;

import host.CanvasHost;

import launcher.LauncherMidlet;

import platform.AppInfo;

import scene.Scene;

import screen.Screen;

import surface.DefaultSurfaceHandler;
import surface.InfoSurfaceHandler;

/**
 * The runner's midlet: boot screen, title, then the game canvas (k1.Frame).
 */
public class SantasWorldWarMidlet extends LauncherMidlet {

    public static final AppInfo info = new AppInfo("Santas World War", "1.2.0", 1);

    @Override
    public CanvasHost createCanvasHost() {
        return new CanvasHost(this, createBootScene(), new DefaultSurfaceHandler(), new InfoSurfaceHandler(info));
    }

    @Override
    public Scene createBootScene() {
        return new Scene(null, null, new app.screen.ScreenContext());
    }

    /**
     * The sprite title that the early animations put under its key.
     */
    @Override
    public Screen getTitleScreen() {
        return new title.TitlePainter("/title_sprite_100_by_100.png", color.Colors.instance.background, color.Colors.instance.primary);
    }

    @Override
    public void mediaShutdown() {
    }

    /**
     * Mode 1 (layers and touch targets); first the runner's resource ids, then its early and game
     * animations.
     */
    @Override
    public LevelInputHandler createInputHandler() {
        return new LevelInputHandler(1, new InputDevice[] {new SceneResourceLoader(7),
            new InputDevice(new InputDevice[] {new SceneResourceLoader(5), new SceneResourceLoader(6)}),
            new InputDevice(), new InputDevice()});
    }

    @Override
    public GameCanvas createLevelCanvas() {
        return new k1.Frame(this);
    }
}
