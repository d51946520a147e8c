/*
 * Robolectric tests of the runner game. Some start an activity variant, wait for its CanvasHost to
 * reach the title and send it key events. Most build a Frame through level(), drive it with
 * keyPressed, keyReleased and direct process() calls, and check the hero's position, shots,
 * health, lives and level count. Two static fields carry state between tests: loaded makes the
 * midlet's loading run once per class, and last lets each new Frame stop the one before it.
 */
package app.game;

import android.view.KeyEvent;

import host.CanvasHost;

import k1.Frame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import org.tallezo.SantasWorldWarArcadeActivity;
import org.tallezo.game.santasworldwar.SantasWorldWarMidlet;

import screen.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RunnerTest {

    /**
     * 23 * 12 = 276, the y that the hero's bottom edge (posY + height) has while it stands, as the
     * tests check it.
     */
    static final int GROUND = 23 * 12;
    /**
     * Static, so the loading in level() runs for the first caller only and later tests reuse what
     * it loaded.
     */
    static boolean loaded;
    /**
     * The frame the previous level() call returned, so it can be stopped before a new one starts.
     */
    static Frame last;

    /**
     * Loads once, stops the previous frame, then builds a 320 by 480 frame and calls onStart,
     * initGame and initLevel in that order, so each test gets a fresh first level.
     */
    static Frame level() throws Exception {
        if (!loaded) {
            loaded = true;
            final SantasWorldWarMidlet midlet = new SantasWorldWarMidlet();
            final app.loader.LevelInputHandler loader = midlet.createInputHandler();
            // The initial load pass runs before the full one, both through the same input handler.
            loader.handleEvent(midlet, resource.loader.LoadPriority.INSTANCE.initial.value);
            loader.handleEvent(midlet, resource.loader.LoadPriority.INSTANCE.full.value);
        }
        if (last != null) {
            // Stops the earlier frame so the tests never leave two frames of their own started at
            // once.
            last.onStop();
        }
        final Frame frame = new Frame(null);
        last = frame;
        // Sizes are set before onStart, so start-up already sees the 320 by 480 screen.
        frame.width = 320;
        frame.height = 480;
        frame.onStart();
        frame.initGame();
        frame.initLevel();
        return frame;
    }

    /**
     * Runs count frames at once with no sleep between them, so anything gated on real time needs
     * its delay set by the test, as the fire tests do.
     */
    static void frames(final Frame frame, final int count) throws Exception {
        for (int index = 0; index < count; index++) {
            frame.process();
        }
    }

    /**
     * A shot counts when an x3.Target in the host's elements has the player as its source;
     * y3.Target extends x3.Target, so its shots count too.
     */
    static boolean holdsShot(final Frame frame) {
        for (int index = 0; index < frame.host.elements.size; index++) {
            if (frame.host.elements.items[index] instanceof x3.Target && ((x3.Target) frame.host.elements.items[index]).source == frame.player) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works on a copy of the guard's members, so the loop is unaffected if the list changes while
     * enemies are damaged and submitted. Each member other than the player takes damage equal to
     * its maxHealth and goes to the ItemPoolLoader, then one frame runs so the game reacts.
     */
    static void destroyEnemies(final Frame frame) throws Exception {
        final collection.ObjectList guard = g2.Guard.instance.members;
        final Object[] members = new Object[guard.size];
        System.arraycopy(guard.items, 0, members, 0, members.length);
        for (int index = 0; index < members.length; index++) {
            final GameScreen layer = (GameScreen) members[index];
            if (layer != frame.player) {
                layer.onDamage(layer.getHealth().maxHealth);
                app.screen.ItemPoolLoader.instance.submit(layer);
            }
        }
        frames(frame, 1);
    }

    /** The activity's host once it shows the title (waited for at most a minute). */
    static CanvasHost title(final org.tallezo.game.santasworldwar.SantasWorldWarActivity activity) throws Exception {
        CanvasHost host = null;
        // Each pass runs the main looper's tasks, sleeps 100 ms and reads the midlet's host again,
        // because the midlet and host may not exist yet. If the minute passes with host still
        // null, the assertEquals below throws a NullPointerException instead of an assertion
        // failure.
        for (final long end = System.currentTimeMillis() + 60000; (host == null || host.state != CanvasHost.TITLE) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            host = activity.getMidlet() == null ? null : ((SantasWorldWarMidlet) activity.getMidlet()).host;
        }
        assertEquals(CanvasHost.TITLE, host.state);
        return host;
    }

    @Test
    public void thePaidAndEarlyVariantsStartToTheTitle() throws Exception {
        // Three more activity classes; each one is set up, waited for until the title shows, then
        // torn down before the next starts.
        final Class<?>[] variants = {org.tallezo.paid.game.santasworldwar.SantasWorldWarActivity.class,
            org.tallezo.paid.game.santasworldwar.earlyapi.SantasWorldWarActivity.class,
            org.tallezo.game.santasworldwar.earlyapi.SantasWorldWarActivity.class};
        for (final Class<?> variant : variants) {
            final org.robolectric.android.controller.ActivityController<?> controller =
                Robolectric.buildActivity(variant.asSubclass(android.app.Activity.class)).setup();
            title((org.tallezo.game.santasworldwar.SantasWorldWarActivity) controller.get());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void fireOnTheTitleStartsTheLevelWithTheHeroOnTheGround() throws Exception {
        final org.robolectric.android.controller.ActivityController<SantasWorldWarArcadeActivity> controller =
            Robolectric.buildActivity(SantasWorldWarArcadeActivity.class).setup();
        final SantasWorldWarArcadeActivity activity = controller.get();
        final CanvasHost host = title(activity);
        // A DPAD_CENTER key down is expected to act as fire on the title and start the level.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        final Frame frame = (Frame) host.canvas;
        // Waits up to a minute, running the main looper, until the frame's primaryDisplay is
        // enabled.
        for (final long end = System.currentTimeMillis() + 60000; !frame.primaryDisplay.enabled && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(frame.host.elements.contains(frame.player));
        assertEquals(GROUND, frame.player.posY + frame.player.height);
        // The first level starts with exactly one enemy in the guard.
        assertEquals(1, g2.Guard.instance.count(n1.Profiles.instance.enemies));
        controller.pause().stop().destroy();
        frame.onStop();
    }

    @Test
    public void runningMovesTheHeroAndAJumpComesBackToTheGround() throws Exception {
        final Frame frame = level();
        final RunnerLevel hero = frame.player;
        // The hero holds RIGHT for 10 frames and must end right of x. It then holds UP for 10
        // frames and must be more than 12 above GROUND, and after 80 more frames it must stand on
        // GROUND again.
        final int x = hero.posX;
        frame.keyPressed(Screen.RIGHT);
        frames(frame, 10);
        frame.keyReleased(Screen.RIGHT);
        assertTrue(hero.posX > x);
        frame.keyPressed(Screen.UP);
        frames(frame, 10);
        frame.keyReleased(Screen.UP);
        assertTrue(hero.posY + hero.height < GROUND - 12);
        frames(frame, 80);
        assertEquals(GROUND, hero.posY + hero.height);
    }

    @Test
    public void fireMakesAShotOnceTheDelayIsOver() throws Exception {
        final Frame frame = level();
        // A 60 s delay restarted now keeps the first frame with FIRE held from shooting. Setting
        // the delay to 0 lets the next frame shoot while FIRE is still held, since it is never
        // released.
        frame.player.fireDelay.delay = 60000;
        frame.player.fireDelay.restart();
        frame.keyPressed(Screen.FIRE);
        frames(frame, 1);
        assertTrue(!holdsShot(frame));
        frame.player.fireDelay.delay = 0;
        frames(frame, 1);
        assertTrue(holdsShot(frame));
    }

    @Test
    public void poundFiresTheWeaponAsFireDoes() throws Exception {
        final Frame frame = level();
        frame.player.fireDelay.delay = 0;
        // '#' is pressed as a key code and must shoot as FIRE does.
        frame.keyPressed('#');
        frames(frame, 1);
        assertTrue(holdsShot(frame));
    }

    /** A pixel finds its tile on cells wider than tall: x counts cell widths, y cell heights. */
    @Test
    public void aPixelFindsItsTileOnCellsThatAreNotSquare() throws Exception {
        // Cells are 16 wide and 8 tall. Pixel (40, 20) gives x 40 / 16 = 2 and y 20 / 8 = 2
        // (rounded down). With square 16 cells y would be 1, so the check tells the two axes
        // apart.
        final app.sprite.CellGrid grid = new app.sprite.CellGrid(10, 4, 16, 8, graphics.Image.create(16, 8));
        final app.tile.TileMap map = new app.tile.TileMap(new int[] {0}, new core.GameMap(grid), new metrics.Metric(16),
            new metrics.Metric(8), new animation.Animator(0), new layout.Direction(0));
        final app.tile.Tile tile = map.cellAt(40, 20);
        assertEquals(2, tile.x);
        assertEquals(2, tile.y);
    }

    @Test
    public void anEnemyShotLowersTheHerosHealth() throws Exception {
        final Frame frame = level();
        final app.health.Health health = frame.player.getHealth();
        // Runs a frame every 20 ms for up to a minute until health drops, because enemy fire
        // follows real time.
        for (final long end = System.currentTimeMillis() + 60000; health.health == health.maxHealth && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            frames(frame, 1);
        }
        assertTrue(health.health < health.maxHealth);
    }

    @Test
    public void losingAllHealthWithNoLivesLeftEndsTheGame() throws Exception {
        final Frame frame = level();
        // With the life count at 0, damage equal to maxHealth leaves no life to restart with.
        // After 40 frames the game is over and the player is paused.
        frame.player.getLifeCounter().count = 0;
        frame.player.onDamage(frame.player.getHealth().maxHealth);
        frames(frame, 40);
        assertTrue(frame.isGameOver());
        assertTrue(frame.player.paused);
    }

    @Test
    public void losingAllHealthWithLivesLeftRestartsTheHeroWithALifeLess() throws Exception {
        final Frame frame = level();
        final HudScreen hero = frame.player;
        final int lives = hero.getLifeCounter().count;
        // Moving right first makes posX differ from startX, so the restart below is seen in the
        // position.
        frame.keyPressed(Screen.RIGHT);
        frames(frame, 10);
        frame.keyReleased(Screen.RIGHT);
        hero.onDamage(hero.getHealth().maxHealth);
        frames(frame, 40);
        assertEquals(lives - 1, hero.getLifeCounter().count);
        assertEquals(hero.startX, hero.posX);
        assertEquals(hero.getHealth().maxHealth, hero.getHealth().health);
        assertTrue(!frame.isGameOver());
    }

    @Test
    public void noEnemiesLeftGoesToTheNextLevelAndOnTheLastToVictory() throws Exception {
        final Frame frame = level();
        final s0.Counter levels = frame.state.levelCounter;
        destroyEnemies(frame);
        // Clearing the first level moves the counter to 2, and that level has two enemies.
        assertEquals(2, levels.current);
        assertEquals(2, g2.Guard.instance.count(n1.Profiles.instance.enemies));
        // Jumps to the last level by setting current to total, resetting the stage and building
        // the level again. Clearing it ends the game with the hero still alive.
        levels.current = levels.total;
        ((r7.Stage) frame.state.stage).reset();
        frame.initLevel();
        destroyEnemies(frame);
        assertTrue(frame.isGameOver());
        assertTrue(frame.player.getHealth().isAlive());
    }
}
