/*
 * Runs the racer's demo mode on top of DemoGame. Each demo scene is a new RaceGame over a
 * TrackState built from the shared level source and filter, the value 9 and the scene number, and
 * the demo count is taken for the same 9. Loading resources creates the help screen and the title
 * animation, then subscribes both title parts to colour changes.
 */
package game.racer;

import android.util.Log;

import animation.Animation;

import canvas.GameCanvas;

import color.ColorChangeEventHandler;
import color.ColorChangeListener;
import color.ColorDefaults;

import demo.DemoCounter;

import engine.DemoGame;
import engine.GameScene;

import graphics.sprite.SpriteScaling;

import help.HelpText;

import input.DeviceKey;
import settings.DeviceKeys;

import level.LevelFilter;
import level.LevelInfo;
import level.LevelSettings;
import level.LevelSource;

import logging.LogFormatter;
import logging.LogLock;

import racing.TrackState;

import app.prisabex.screens.HelpScreen;

import setup.GameSetup;

import blank.EmptyPaintable;

import vector.anim.ImageCache;

public final class DemoRacerGame extends DemoGame {

    public DemoRacerGame(GameCanvas canvas, boolean debugInput) throws Exception {
        super(canvas, new HighScoreProvider(), SpriteScaling.create(ColorDefaults.instance.value), EmptyPaintable.instance, new GameSetup(), debugInput);
        DeviceKey device = DeviceKeys.instance.key;
        // Multiplication binds before the shift, so this is (19 × key span × 3) halved; a span of
        // 10 gives 570 >> 1 = 285.
        demoDuration = 19 * (device.last.intValue() - device.first.intValue()) * 3 >> 1;
    }

    @Override
    public final GameScene newDemoScene(int scene) {
        String message = (new StringBuffer()).append(getClass().getName()).append(": Starting New Demo: ").append(
                scene).toString();
        // Locking LogLock.class keeps this log write from interleaving with other code that locks
        // the same class.
        synchronized (LogLock.class) {
            Log.i("org.examplestudio", LogFormatter.instance.format("process", message, null));
        }
        LevelSource source = LevelSettings.instance.source;
        LevelFilter filter = LevelFilter.instance;
        TrackState trackstate = new TrackState(new LevelInfo(source, filter, 9, scene));

        return new RaceGame(null, trackstate);
    }

    @Override
    public final int getDemoCount() {
        // One more than the count reported for 9, so a count of 4 yields 5.
        return DemoCounter.instance.getCount(9) + 1;
    }

    @Override
    public final void loadResources() {
        helpScreen = new HelpScreen(new HelpText(gameConfig));
        Animation title = (Animation) ImageCache.instance.getFactory("/title_sprite_100_by_100.png").getInstance();
        title.setFrame(0);
        titleAnimation = title;
        // The cast throws ClassCastException if the cached title animation does not implement
        // ColorChangeListener.
        ColorChangeEventHandler.getInstance().addListener((ColorChangeListener) titleAnimation);
        ColorChangeEventHandler.getInstance().addListener(titleLayer);
    }

    /** GAME_A shows the key bindings. */
    @Override
    public final void keyPressed(int key) {
        // Without a command runner, GAME_A falls through to the superclass handling like any other
        // key.
        if (key == GAME_A && commandRunner != null) {
            commandRunner.onCommand(ZeptoRacerMidlet.CONTROLS, this);
            return;
        }
        super.keyPressed(key);
    }
}
