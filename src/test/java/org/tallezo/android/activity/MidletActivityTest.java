/*
 * Starts the activity under Robolectric with native graphics and waits until its midlet's host
 * reaches the title state. The tests then check that frames keep being painted and that keys, the
 * options menu and touches lead into a played level. They also check that pausing halts painting
 * and that a rotation keeps the same activity and midlet while the frame takes the new shape. The
 * game loop runs on its own threads, so every wait passes in wall-clock time as well as idling the
 * main looper. Each test tears the activity down afterwards.
 */
package org.tallezo.android.activity;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import app.prisabex.screens.MiniPrisaBexCanvas;
import app.provider.GameMidlet;
import app.provider.PrimaryProvider;

import host.CanvasHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.tallezo.MiniPrisaBexMaxArcadeActivity;

import screen.Screen;

import state.GameState;

import ui.keyboard.KeyState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The MiniPrisaBex activity as Android starts it: its midlet shows the boot screen, then the title,
 * on the game view, frame after frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MidletActivityTest {

    /**
     * Set in setup for each test and destroyed after it; midlet is the provider instance captured
     * once the title is shown.
     */
    private ActivityController<MiniPrisaBexMaxArcadeActivity> controller;
    private GameMidlet midlet;

    /**
     * Sleeps 20 ms at a time and advances the main looper by the same amount. This lets the
     * program's own threads, which run in real time, and the work posted to the main thread both
     * make progress. It returns after at least the given time.
     */
    private static void run(long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Frames painted while the loop runs for a second.
     */
    private int framesInASecond() throws InterruptedException {
        // The display's frame counter is read before and after one second of running, so the
        // result is 0 when nothing was painted.
        final int start = midlet.display.frames;
        run(1000);
        return midlet.display.frames - start;
    }

    @Before
    public void startTitle() throws Exception {
        // The host of any midlet left by an earlier test is remembered. The wait below then ends
        // only once this activity's midlet has a new host that has reached the title.
        final CanvasHost previous = PrimaryProvider.instance == null ? null : PrimaryProvider.instance.host;
        controller = Robolectric.buildActivity(MiniPrisaBexMaxArcadeActivity.class).setup();
        // Waits at most 60 seconds. Setup does not fail by itself on timeout; the tests' own
        // checks then find the wrong state.
        final long end = System.currentTimeMillis() + 60000;
        while ((PrimaryProvider.instance == null || PrimaryProvider.instance.host == previous
            || PrimaryProvider.instance.host.state != CanvasHost.TITLE) && System.currentTimeMillis() < end) {
            run(100);
        }
        midlet = PrimaryProvider.instance;
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startPaintsTheTitle() throws Exception {
        assertEquals(CanvasHost.TITLE, midlet.host.state);
        assertTrue(framesInASecond() > 3);
        final int[] pixels = new int[midlet.display.frame.getWidth() * midlet.display.frame.getHeight()];
        // Read between two frames: the loop clears the frame to black before it paints.
        synchronized (midlet.display) {
            midlet.display.frame.getPixels(pixels, 0, midlet.display.frame.getWidth(), 0, 0,
                midlet.display.frame.getWidth(), midlet.display.frame.getHeight());
        }
        boolean painted = false;
        // Stops at the first pixel whose colour bits, with alpha masked off, are non-zero, meaning
        // something other than black was painted.
        for (int index = 0; index < pixels.length && !painted; index++) {
            painted = (pixels[index] & 0xFFFFFF) != 0;
        }
        assertTrue("the title paints over the black frame", painted);
    }

    @Test
    public void fireOnTheTitleHostsTheLevelCanvas() throws Exception {
        // A full press and release of the centre key on the title must switch the host to HOSTED
        // with the level canvas before any further run of the loop.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(CanvasHost.HOSTED, midlet.host.state);
        assertEquals(midlet.host.levelCanvas, midlet.host.canvas);
        assertTrue(framesInASecond() > 3);
    }

    @Test
    public void pauseStopsPaintingAndResumeGoesOn() throws Exception {
        // Pausing must bring the count over a second to exactly 0, and resuming must restart
        // painting without a new setup.
        controller.pause();
        assertEquals(0, framesInASecond());
        controller.resume();
        assertTrue(framesInASecond() > 3);
    }

    /**
     * The played level hosted, once its loading is done and its touch buttons are set.
     */
    private MiniPrisaBexCanvas playing() throws InterruptedException {
        // Polls for up to 60 seconds until the hosted canvas is the level canvas, its game state
        // is playing and its touch buttons exist. The final cast assumes the wait succeeded.
        final long end = System.currentTimeMillis() + 60000;
        while (!(midlet.host.canvas instanceof MiniPrisaBexCanvas && ((MiniPrisaBexCanvas) midlet.host.canvas).gameState
            == GameState.playing && ((MiniPrisaBexCanvas) midlet.host.canvas).touchButtons != null) && System.currentTimeMillis() < end) {
            run(100);
        }
        return (MiniPrisaBexCanvas) midlet.host.canvas;
    }

    @Test
    public void theOptionsMenuStartsAGame() throws Exception {
        // Performs the options panel item with id 0 through the window, as a menu selection would;
        // the call must report that it was handled.
        assertTrue(controller.get().getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0));
        assertEquals(GameState.playing, playing().gameState);
    }

    @Test
    public void aTouchHoldsTheKeyOfTheTouchedButtonUntilItEnds() throws Exception {
        // Two fire presses half a second apart go to the host before the test waits for the played
        // level.
        midlet.host.keyPressed(Screen.FIRE);
        run(500);
        midlet.host.keyPressed(Screen.FIRE);
        final MiniPrisaBexCanvas canvas = playing();
        final MidletActivity activity = controller.get();
        // The touch point is three eighths of the view's width and height, for example (300, 450)
        // on an 800 by 1200 view; the fire button is expected there.
        final float x = activity.gameView.getWidth() * 3 / 8f;
        final float y = activity.gameView.getHeight() * 3 / 8f;
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertTrue("the fire button's key is held", KeyState.instance.pressedKeys.contains(Screen.FIRE));
        assertTrue("the gesture input is on", p.Animator.inputHandler.motionActive);
        // Lifting at the same point 100 ms later must release FIRE and leave the same level canvas
        // hosted.
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(KeyState.instance.pressedKeys.contains(Screen.FIRE));
        assertSame(canvas, midlet.host.canvas);
    }

    @Test
    public void aTurnOfTheDeviceKeepsTheMidletAndPaintsAtTheNewSize() throws Exception {
        final MidletActivity activity = controller.get();
        // The default qualifiers give a portrait frame. After switching to landscape, the loop
        // below waits up to 20 seconds for the frame to become wider than tall.
        assertTrue(midlet.display.frame.getHeight() > midlet.display.frame.getWidth());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        final long end = System.currentTimeMillis() + 20000;
        while (midlet.display.frame.getHeight() > midlet.display.frame.getWidth() && System.currentTimeMillis() < end) {
            run(100);
        }
        // Getting the same activity instance after the configuration change shows it was not
        // recreated, and it must still hold the same midlet.
        assertSame(activity, controller.get());
        assertSame(midlet, activity.getMidlet());
        assertTrue(midlet.display.frame.getWidth() > midlet.display.frame.getHeight());
    }
}
