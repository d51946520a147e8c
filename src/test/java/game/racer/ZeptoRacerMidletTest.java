/*
 * Starts the real activity under Robolectric and drives it with key events and commands. `await`
 * keeps running the main looper until the state being waited for is reached. The first test walks
 * through the title, the demo races, the key bindings screen and back, ending at the start of a
 * race. The second test finishes a race, adds three slower times, then restarts the activity with
 * the in-memory high-score cache cleared. All four times must come back from storage, with the
 * race's time first.
 */
package game.racer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import host.CanvasHost;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.tallezo.ZeptoRacerArcadeActivity;

/** The racer as the activity starts it: the title, FIRE for the demo races, FIRE again for a race. */
@RunWith(RobolectricTestRunner.class)
public class ZeptoRacerMidletTest {
    private ActivityController<ZeptoRacerArcadeActivity> controller;

    /** Runs the main looper, the game loop going on, until the condition holds (at most a minute). */
    private static void await(BooleanSupplier condition) throws Exception {
        // Sleeps 50 ms, then advances the main looper by 50 ms, for at most 60 s. The assertion
        // after the loop fails if the condition never held.
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    private ZeptoRacerMidlet start() throws Exception {
        // `setup()` takes the activity through create, start and resume. The wait then holds until
        // the midlet's host has reached the title state.
        controller = Robolectric.buildActivity(ZeptoRacerArcadeActivity.class).setup();
        await(() -> midlet() != null && midlet().host != null && midlet().host.state == CanvasHost.TITLE);
        return midlet();
    }

    private ZeptoRacerMidlet midlet() {
        return (ZeptoRacerMidlet) controller.get().getMidlet();
    }

    private void press(int keyCode) {
        // A full press is a key-down followed by a key-up of the same key code.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** The race that START (the demo's FIRE) shows, once its lights are on. */
    private static RaceGame race(ZeptoRacerMidlet midlet) throws Exception {
        // Waits until the host shows a `RaceGame` that has left the loading state.
        await(() -> midlet.host.getShown() instanceof RaceGame && ((RaceGame) midlet.host.getShown()).gameState != state.GameState.loading);
        return (RaceGame) midlet.host.getShown();
    }

    @Test
    public void theTitleShowsTheDemoRacesQTheKeyBindingsAndFireStartsARace() throws Exception {
        ZeptoRacerMidlet midlet = start();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> midlet.host.getShown() instanceof DemoRacerGame && ((DemoRacerGame) midlet.host.getShown()).scene != null);
        DemoRacerGame demo = (DemoRacerGame) midlet.host.getShown();
        race.Racer rival = ((RaceGame) demo.scene).racers[1];
        // The sum of the rival's coordinates is recorded, and its change is taken as a sign that
        // the demo race is driving.
        int x = rival.originX + rival.originY;
        await(() -> rival.originX + rival.originY != x);
        assertTrue("the title takes a race's colour", ((TintedLayer) demo.titleAnimation).tint != app.tile.TileDefaults.INSTANCE.tileSize);
        press(KeyEvent.KEYCODE_Q);
        await(() -> midlet.host.getShown() == BindingsScreen.instance);
        // The bindings screen lists 8 entries, with "Accelerate" first and "Special Slot 2" last.
        assertEquals(8, BindingsScreen.instance.entries.length);
        assertEquals("Accelerate", BindingsScreen.instance.entries[0].value);
        assertEquals("Special Slot 2", BindingsScreen.instance.entries[7].value);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> midlet.host.state == CanvasHost.TITLE);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        // FIRE from the title brings back the same demo instance, and FIRE again starts the race.
        await(() -> midlet.host.getShown() == demo);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertSame("the race starts at the red light", RaceGame.redLightGameState, race(midlet).gameState);
        // The activity is taken through pause, stop and destroy so the next test starts with a
        // fresh one.
        controller.pause().stop().destroy();
    }

    @Test
    public void aFinishedRacesTimeAndTheOtherBestTimesOfTheTrackStayAfterARestartOfTheActivity() throws Exception {
        // A new process: no table has been read yet.
        highscores.LocalHighScores.cache.clear();
        ZeptoRacerMidlet midlet = start();
        midlet.onCommand(launcher.LauncherMidlet.START, null);
        RaceGame race = race(midlet);
        // Paused, the game loop stops; the test steps the race as the loop would.
        controller.pause();
        long time = RaceGameTest.finish(race, (racing.TrackState) race.layerManager);
        highscores.HighScores table = race.highScoresFactory.getHighScores(race.layerManager.gameInfo)[0];
        for (int slower = 1; slower < 4; slower++) {
            // Adds times 1, 2 and 3 seconds slower than the finished race, so the table ends up
            // holding four records.
            table.add(new highscores.TimeRecord(0, "Player", null, time + slower * 1000L), 0);
        }
        controller.stop().destroy();
        // The process ends with the activity: its tables in memory go, the record store stays.
        highscores.LocalHighScores.cache.clear();
        midlet = start();
        midlet.onCommand(launcher.LauncherMidlet.START, null);
        race = race(midlet);
        highscores.HighScores personal = race.highScoresFactory.getHighScores(race.layerManager.gameInfo)[0];
        // Each table was dropped from memory, so these four records must have been read back from
        // the record store. The finished race's time, being the fastest, comes first.
        assertEquals(4, personal.records.size);
        assertEquals(time, ((highscores.TimeRecord) personal.records.get(0)).time);
        controller.pause().stop().destroy();
    }
}
