package game.racer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The racer as the activity starts it: the title, FIRE for the demo races, FIRE again for a race. */
@RunWith(RobolectricTestRunner.class)
public class ZeptoRacerMidletTest {
    private Activity activity;

    private screen.Screen shown(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ZeptoRacerMidlet midlet = (ZeptoRacerMidlet) ((org.tallezo.android.activity.MidletActivity) activity).getMidlet();
        return midlet.host.getShown();
    }

    private void fire() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Test
    public void theTitleShowsTheDemoRacesAndFireStartsARace() throws Exception {
        activity = Robolectric.buildActivity(org.tallezo.ZeptoRacerArcadeActivity.class).setup().get();
        shown(3000);
        fire();
        DemoRacerGame demo = (DemoRacerGame) shown(500);
        for (int i = 0; i < 100 && demo.scene == null; i++) {
            shown(200);
        }
        RaceGame scene = (RaceGame) demo.scene;
        int x = scene.racers[1].originX + scene.racers[1].originY;
        for (int i = 0; i < 100 && scene.racers[1].originX + scene.racers[1].originY == x; i++) {
            shown(200);
        }
        assertTrue("a demo race runs", scene.racers[1].originX + scene.racers[1].originY != x);
        fire();
        RaceGame race = (RaceGame) shown(500);
        for (int i = 0; i < 100 && race.gameState == state.GameState.loading; i++) {
            shown(200);
        }
        assertTrue("the race starts at the red light", race.gameState == RaceGame.redLightGameState);
    }
}
