/*
 * Runner level that adds a life counter and a HUD, and plays a death sequence once health is gone.
 * While dead, ticks move through a small state machine on forward: one tick switches the renderer
 * to levelData at frame 0, later ticks step its frames, and the last frame either spends a life
 * and restarts the level or, with no lives left, pauses and hands the screen to the item pool
 * loader.
 */
package app.game;

import android.util.Log;

import app.screen.ItemPoolLoader;

import common.Alignment;

import feature.FeatureRegistry;
import features.GameFeatures;

import game.GameContext;

import hud.HudFactory;
import hud.HudKeys;
import hud.HudLayout;
import hud.HudTable;

import icon.LifeDisplay;

import java.lang.reflect.Array;
import java.util.Hashtable;

import lives.LifeCounter;

import listener.DisplayStateListener;

import logging.LogFormatter;
import log.LogUtil;

import scene.Scene;

import vector.anim.ImageCache;

public final class HudScreen
    extends RunnerLevel {

    public LifeDisplay lifeIcon;

    public HudScreen(
        final k1.Engine engine,
        final int y) throws Exception {

        super(
            engine,
            y);

        // Three lives by default, five when the extra-lives feature is enabled; the counter's
        // second argument is 5 in both cases.
        int numberOfLife = 3;

        if (FeatureRegistry.instance.isEnabled(
            GameFeatures.instance.extraLives)) {
            numberOfLife = 5;
        }

        lifeIcon = new LifeDisplay(
            ImageCache.instance.get(
                "/hud_life_10_by_10.png").getImage(),
            new LifeCounter(
                (short) numberOfLife,
                (short) 5));

        final Hashtable events =
            new Hashtable();
        events.put(
            IntegerCache.get(49),
            IntegerCache.get(49));

        final HudFactory hudFactory =
            new HudFactory(10);

        // pairs of range bounds indexed by entry
        final Integer[][] ranges =
            (Integer[][]) Array.newInstance(Integer.class, 50, 2);
        final Integer zero = IntegerCache.get(0);
        // Only rows 1, 2, 5 and 49 get bounds, and they follow on from each other: 0 to 10, 10 to
        // 30, 30 to 40, 40 to 42; every other row stays null.
        ranges[2][0] = zero;
        ranges[2][1] = IntegerCache.get(10);
        ranges[5][0] = IntegerCache.get(10);
        ranges[5][1] = IntegerCache.get(30);
        ranges[49][0] = IntegerCache.get(30);
        ranges[49][1] = IntegerCache.get(40);
        ranges[1][0] = IntegerCache.get(40);
        ranges[1][1] = IntegerCache.get(42);

        final Integer[] values = new Integer[58];
        values[1] = zero;
        values[6] = zero;
        values[2] = zero;
        values[5] = zero;
        values[55] = zero;
        values[57] = zero;
        values[49] = IntegerCache.get(10);

        final HudTable data =
            new HudTable(
                ranges,
                values,
                Alignment.CENTER);

        properties.put(
            HudTable.KEY,
            data);
        properties.put(
            HudKeys.LAYOUT,
            HudLayout.DEFAULT);

        // The HUD reads the table and layout from properties, so both must be put before this
        // call.
        hud = hudFactory.create(
            properties,
            this,
            new DisplayStateListener(
                displayState));
    }

    @Override
    public final void processTick(
        final Scene context) {

        try {

            super.processTick(
                context);

            // Nothing happens while alive or paused; paused stays set once the last life is gone.
            if (health.isAlive() ||
                paused) {
                return;
            }

            if (forward) {

                final int frame = rendererShape.getFrame();
                // Strong haptic feedback marks the first frame of the death animation.
                if (frame == 0) {
                    hapticFeedback.strong();
                }

                if (frame < rendererShape.getFrameCount() - 1) {
                    rendererShape.nextFrame();
                } else if (!health.isAlive()) {

                    // With lives left, health is restored, one life spent and the level restarted,
                    // and forward is cleared so the sequence starts over from levelData; e.g. 3
                    // lives leave 2.
                    if (lifeIcon.lives.count > 0) {
                        health.restore();
                        lifeIcon.lives.decrement();

                        restartLevel();

                        forward = false;
                    } else {
                        paused = true;
                        ItemPoolLoader.instance.submit(this);
                    }
                }
            } else {

                // Swaps the renderer to levelData and rewinds it; setting forward here means the
                // next tick starts stepping frames.
                setRenderer(levelData);

                rendererShape.setFrame(0);
                forward = true;
            }
        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("processTick", "Exception", e));
            }
        }
    }

    @Override
    public final void onStageStarted(
        final int stage) { }

    @Override
    public final void onDamage(
        final int damage) {

        health.damage(
            damage);

        // Haptic strength follows damage: above 6000 strong, above 1000 medium, above 100 light;
        // e.g. 5000 gives medium and 100 gives none.
        if (damage > 6000) {
            hapticFeedback.strong();
        } else if (damage > 1000) {
            hapticFeedback.medium();
        } else if (damage > 100) {
            hapticFeedback.light();
        }
    }

    @Override
    public final int getBonus() {
        return 0;
    }

    @Override
    public final LifeCounter getLifeCounter() {
        return lifeIcon.lives;
    }

    @Override
    public final void onStageChanged(
        final int stage) { }

    @Override
    public final void updateFrame(
        final app.prisabex.core.Update context) throws Exception {
        super.updateFrame(
            context);
        // Display state is reset after the inherited frame update runs.
        displayState.reset();
    }
}
