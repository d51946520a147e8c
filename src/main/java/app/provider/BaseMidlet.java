/*
 * Launcher midlet base that builds the canvas host from a boot scene and two surface handlers and
 * names the title screen. createSurfaceHandler throws until a subclass overrides it, so
 * createCanvasHost fails with that exception unless overridden. Media shutdown only writes start,
 * skip and end lines to the log.
 */
package app.provider;

import game.level.BootScreen;

import android.util.Log;

import app.prisabex.screens.GameInfo;
import app.prisabex.screens.TitleScreen;

import app.config.Options;

import display.DisplayConfig;
import display.DisplayMode;
import display.DisplayProvider;
import display.DisplaySettings;

import app.registry.ActiveHolder;

import host.CanvasHost;

import info.GameDescription;

import launcher.LauncherMidlet;
import launcher.LauncherSettings;

import logging.LogFormatter;
import log.LogUtil;

import scene.Scene;

import screen.Screen;

import surface.DefaultSurfaceHandler;
import surface.SurfaceHandler;

public class BaseMidlet extends LauncherMidlet {

    public final boolean isOffline;

    public BaseMidlet() {

        super();

        final Options options = LauncherSettings.instance.options;

        // Always false in this constructor; the game canvases receive it as their offline flag.
        isOffline = false;

        try {
            final ActiveHolder activeHolder =
                ActiveHolder.INSTANCE;

            final GameDescription gameInfo =
                GameInfo.info;

            // The current entry is only fetched; any exception during the lookup is logged and
            // construction still completes.
            activeHolder.getCurrent();

        } catch (Exception e) {
            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("Constructor", "Exception", e));
            }
        }
    }

    @Override
    public final CanvasHost createCanvasHost() throws Exception {
        // createBootScene and createSurfaceHandler run in argument order, so the boot scene is
        // built before a missing override throws.
        return new CanvasHost(
            this,
            createBootScene(),
            new DefaultSurfaceHandler(),
            createSurfaceHandler());
    }

    public SurfaceHandler createSurfaceHandler() throws Exception {
        // Subclasses must override this; the message states that rule.
        throw
            new Exception(
                "Midlet Must Be Extended");
    }

    @Override
    public final Scene createBootScene() {
        final DisplayProvider provider =
            DisplaySettings.instance.provider;
        final DisplayMode mode =
            DisplayMode.DEFAULT;
        final int maxItems =
            BootScreen.maxItems;
        final DisplayConfig displayConfig =
            new DisplayConfig(
                provider,
                mode,
                3, 1);
        // The boot screen gets the shared display provider in the default display mode.
        return
            new BootScreen(
                displayConfig);
    }

    @Override
    public final Screen getTitleScreen() {
        return
            TitleScreen.instance;
    }

    @Override
    public final void mediaShutdown() {
        final Class<LogUtil> lock = LogUtil.class;
        final LogFormatter logFormatter = LogFormatter.instance;
        LogFormatter formatter;

        // Each log line takes the LogUtil class lock on its own, as the other logging here does.
        synchronized (lock) {
            formatter = LogFormatter.instance;
            Log.i("org.tallezo", formatter.format("mediaShutdown - postStopGameCanvasRunnableInterface", "Start", null));
        }

        synchronized (lock) {
            Log.i("org.tallezo", formatter.format("shutdown", "No Media Shutdown for Android Process", null));
        }

        synchronized (lock) {
            Log.i("org.tallezo", formatter.format("shutdown", "No Media Shutdown for Android Process", null));
        }

        synchronized (lock) {
            Log.i("org.tallezo", formatter.format("mediaShutdown - postStopGameCanvasRunnableInterface", "End", null));
        }
    }
}
