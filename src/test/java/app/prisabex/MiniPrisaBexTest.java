/*
 * Robolectric tests of the ship game in two modes, built with GameMidlet mode 0 or 1, and in four
 * activity variants. Some tests start an activity, wait on the main looper until its CanvasHost
 * shows the title, and drive it with dispatched keys and idle time while its own loop runs. Others
 * build a MiniPrisaBexCanvas through level() and call process() themselves. Ships are counted as
 * LevelScreen elements other than HealthHudScreen, and shots as ExplosionEffect elements. The
 * started field holds the running activity, which stop() tears down before the next one starts and
 * after each test.
 */
package app.prisabex;

import android.app.Activity;
import android.view.KeyEvent;

import app.entity.EntityRecord;
import app.pool.ObjectPool;
import app.explosion.ExplosionEffect;
import app.prisabex.core.World;
import app.prisabex.screens.GameLevelScreen;
import app.prisabex.screens.MiniPrisaBexCanvas;
import app.prisabex.screens.StarField;
import app.config.Settings;
import app.provider.GameMidlet;
import app.spawn.SpawnTable;

import game.entities.TorpedoSprite;

import graphics.Image;

import game.level.BaseScreen;
import game.level.GameScene;
import game.level.HealthHudScreen;
import game.level.LevelScreen;

import host.CanvasHost;

import hud.ItemCounter;

import number.ScaledValue;

import pickup.Pickup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import org.tallezo.MiniPrisaBexMaxArcadeActivity;
import org.tallezo.MiniPrisaBexVectorArcadeActivity;
import org.tallezo.android.activity.game.GameMidletActivity;

import resource.loader.LoadPriority;

import screen.Screen;

import state.GameState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MiniPrisaBexTest {

    /**
     * Runs the main looper every 20 ms for the given wall-clock time, so the number of passes
     * depends on how long each pass takes.
     */
    static void idle(long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Controller of the activity started last through title(); null until then.
     */
    ActivityController started;

    @After
    public void stop() {
        // @After runs for every test, including those that never start an activity, hence the null
        // check.
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    /**
     * Tears down any running activity, sets up the given type, then polls up to 1200 times, 50 ms
     * apart (about a minute), for a host at the title. On timeout it returns whatever host it last
     * read, possibly null.
     */
    CanvasHost title(Class type) throws Exception {
        stop();
        started = Robolectric.buildActivity(type).setup();
        final GameMidletActivity activity = (GameMidletActivity) started.get();
        CanvasHost host = null;
        for (int wait = 0; wait < 1200 && (host == null || host.state != CanvasHost.TITLE); wait++) {
            idle(50);
            host = activity.getMidlet() == null ? null : ((GameMidlet) activity.getMidlet()).host;
        }
        return host;
    }

    /**
     * Press and release are sent at once, with no frame between them.
     */
    static void press(CanvasHost host, int key) {
        host.keyPressed(key);
        host.keyReleased(key);
    }

    /**
     * A played level of the given mode, built as START builds it, its loading done.
     */
    public static MiniPrisaBexCanvas level(int mode) throws Exception {
        // Mirrors the runner's loading: the initial pass runs before the full one. The canvas is
        // sized before onStart, and initMedia, initGame and initLevel run in that order.
        final GameMidlet midlet = new GameMidlet(mode);
        final app.loader.LevelInputHandler loader = midlet.createInputHandler();
        loader.handleEvent(midlet, LoadPriority.INSTANCE.initial.value);
        loader.handleEvent(midlet, LoadPriority.INSTANCE.full.value);
        final MiniPrisaBexCanvas canvas = (MiniPrisaBexCanvas) midlet.createGameCanvas(midlet.createBootScene());
        canvas.width = 320;
        canvas.height = 480;
        canvas.onStart();
        canvas.initMedia();
        canvas.initGame();
        canvas.initLevel();
        return canvas;
    }

    /**
     * The played ship is a HealthHudScreen, as another test checks, so only the level ships are
     * counted.
     */
    static int ships(World world) {
        int count = 0;
        for (int index = 0; index < world.elements.size; index++) {
            if (world.elements.items[index] instanceof LevelScreen && !(world.elements.items[index] instanceof HealthHudScreen)) {
                count++;
            }
        }
        return count;
    }

    static boolean holdsShot(World world) {
        for (int index = 0; index < world.elements.size; index++) {
            if (world.elements.items[index] instanceof ExplosionEffect) {
                return true;
            }
        }
        return false;
    }

    /**
     * Frames of the canvas, one every 20 ms (the fire gates count real time), while the key is held.
     */
    static void play(Screen screen, int key, int millis) throws Exception {
        // The loop steps time by 20, so 200 ms gives 10 frames with the key held, then one more
        // frame after the release.
        screen.keyPressed(key);
        for (int time = 0; time < millis; time += 20) {
            screen.process();
            Thread.sleep(20);
        }
        screen.keyReleased(key);
        screen.process();
    }

    @Test
    public void theTitleLeadsToTheDemoThatPlaysALevelInBothModesAndVariants() throws Exception {
        for (Class type : new Class[] {MiniPrisaBexMaxArcadeActivity.class, MiniPrisaBexVectorArcadeActivity.class,
                org.tallezo.paid.game.minispacewar.max.MiniPrisaBexActivity.class,
                org.tallezo.paid.game.minispacewar.vector.MiniPrisaBexActivity.class}) {
            final CanvasHost host = title(type);
            assertTrue(host.getShown() instanceof app.prisabex.screens.TitleScreen);
            press(host, Screen.FIRE);
            final GameLevelScreen demo = (GameLevelScreen) host.getShown();
            for (int wait = 0; wait < 600 && (demo.level == null || ships(demo.level.world) == 0); wait++) {
                idle(100);
            }
            assertTrue(ships(demo.level.world) > 0);
            assertTrue(demo.level.world.players.size == 1);
        }
    }

    @Test
    public void fireInTheDemoStartsALevelWithTheShipAndTheLevelShips() throws Exception {
        final CanvasHost host = title(MiniPrisaBexMaxArcadeActivity.class);
        press(host, Screen.FIRE);
        idle(500);
        press(host, Screen.FIRE);
        final MiniPrisaBexCanvas game = (MiniPrisaBexCanvas) host.getShown();
        for (int wait = 0; wait < 600 && game.gameState != GameState.playing; wait++) {
            idle(100);
        }
        assertTrue(game.world.elements.contains(game.playerShip));
        assertTrue(game.playerShip instanceof HealthHudScreen);
        assertTrue(ships(game.world) > 0);
    }

    static void key(Activity activity, int code, boolean down) {
        activity.dispatchKeyEvent(new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code));
    }

    /**
     * The heading's turn from one of its 36 frames to another, -18 to 17.
     */
    static int turn(int from, int to) {
        // Java's % keeps the dividend's sign, so adding 54 (36 + 18) makes it positive before -18
        // centres it. From 35 to 1: -34 % 36 = -34, +54 = 20, % 36 = 20, -18 = 2. From 1 to 35: 34
        // + 54 = 88, % 36 = 16, -18 = -2.
        return ((to - from) % 36 + 54) % 36 - 18;
    }

    /**
     * A level of the vector mode started through the activity's keys, its played ship outlasting
     * the enemy fire.
     */
    MiniPrisaBexCanvas playing() throws Exception {
        // The vector arcade activity gets two DPAD_CENTER taps 500 ms apart: the first leaves the
        // title for the demo, the second starts a level, as the fire test above does with
        // Screen.FIRE. It then waits up to a minute for the playing state.
        final CanvasHost host = title(MiniPrisaBexVectorArcadeActivity.class);
        for (int fire = 0; fire < 2; fire++) {
            key((Activity) started.get(), KeyEvent.KEYCODE_DPAD_CENTER, true);
            key((Activity) started.get(), KeyEvent.KEYCODE_DPAD_CENTER, false);
            idle(500);
        }
        final MiniPrisaBexCanvas game = (MiniPrisaBexCanvas) host.getShown();
        for (int wait = 0; wait < 600 && game.gameState != GameState.playing; wait++) {
            idle(100);
        }
        // Health and its maximum are both set to half of Integer.MAX_VALUE, so enemy fire cannot
        // end the game during a test.
        game.playerShip.getHealth().maxHealth = game.playerShip.getHealth().health = Integer.MAX_VALUE / 2;
        return game;
    }

    @Test
    public void manyKeyPressesLeaveTheShipSteerableAndTheLoopRunning() throws Exception {
        final BaseScreen ship = playing().playerShip;
        final Activity activity = (Activity) started.get();
        // Forty presses alternate LEFT and RIGHT, each held 200 ms. The heading must move the
        // pressed way (a negative turn for LEFT), and once the release has settled it must not
        // change over the next 300 ms.
        for (int press = 0; press < 40; press++) {
            final boolean left = press % 2 == 0;
            final int code = left ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
            final int before = ship.heading.getIndex();
            key(activity, code, true);
            idle(200);
            final int held = ship.heading.getIndex();
            key(activity, code, false);
            final int released = settled(() -> ship.heading.getIndex());
            idle(300);
            assertEquals(released, ship.heading.getIndex());
            assertTrue(left ? turn(before, held) < 0 : turn(before, held) > 0);
        }
        // UP is held 600 ms and the distance covered is taken. After 300 ms for the release to
        // take effect, the next 600 ms must cover under a quarter of that distance, and the thrust
        // distance must exceed 8.
        final int x = ship.x;
        final int y = ship.y;
        key(activity, KeyEvent.KEYCODE_DPAD_UP, true);
        idle(600);
        final int thrust = Math.abs(ship.x - x) + Math.abs(ship.y - y);
        key(activity, KeyEvent.KEYCODE_DPAD_UP, false);
        idle(300);
        final int releasedX = ship.x;
        final int releasedY = ship.y;
        idle(600);
        assertTrue(thrust > 8);
        final int coast = Math.abs(ship.x - releasedX) + Math.abs(ship.y - releasedY);
        assertTrue("no thrust once UP is released", 4 * coast < thrust);
    }

    /** The screen direction of a move, degrees with y down (clockwise). */
    static double direction(int dx, int dy) {
        // atan2 with y growing downwards, so positive angles are clockwise on screen: (0, -1)
        // gives -90, straight up.
        return Math.toDegrees(Math.atan2(dy, dx));
    }

    /** The turn from one direction to another, -180 to 180 degrees (clockwise above 0). */
    static double apart(double from, double to) {
        // Adding 540 makes the value positive before the second %. From 170 to -170: -340 % 360 =
        // -340, +540 = 200, % 360 = 200, -180 = 20, a 20 degree clockwise turn.
        return ((to - from) % 360 + 540) % 360 - 180;
    }

    @Test
    public void rightTurnsTheShipClockwiseAndUpThrustsAndDrawsItTheWayItsShotsLeave() throws Exception {
        final MiniPrisaBexCanvas game = playing();
        final BaseScreen ship = game.playerShip;
        final Activity activity = (Activity) started.get();
        // -90 is straight up, the heading checked against in the first round.
        double last = -90;
        // Each round waits 1.5 s, thrusts 400 ms to measure the move direction, then fires and
        // follows the new shot for 200 ms. The shot's direction must be within 15 degrees of the
        // thrust, and the drawn tip within 25 degrees of the shot.
        for (int turn = 0; turn < 3; turn++) {
            idle(1500);
            final int x = ship.x;
            final int y = ship.y;
            key(activity, KeyEvent.KEYCODE_DPAD_UP, true);
            idle(400);
            key(activity, KeyEvent.KEYCODE_DPAD_UP, false);
            final double thrust = direction(ship.x - x, ship.y - y);
            // Elements present before the shot, so the search below picks only an ExplosionEffect
            // that appeared after firing and belongs to the ship.
            final java.util.Set<Object> before = new java.util.HashSet<>();
            for (int index = 0; index < game.world.elements.size; index++) {
                before.add(game.world.elements.items[index]);
            }
            key(activity, KeyEvent.KEYCODE_DPAD_CENTER, true);
            idle(100);
            key(activity, KeyEvent.KEYCODE_DPAD_CENTER, false);
            ExplosionEffect shot = null;
            for (int index = 0; index < game.world.elements.size; index++) {
                final Object element = game.world.elements.items[index];
                if (element instanceof ExplosionEffect && !before.contains(element) && ((ExplosionEffect) element).level == ship) {
                    shot = (ExplosionEffect) element;
                }
            }
            // If no such shot appeared, shot is still null and this line throws.
            final int shotX = shot.posX;
            final int shotY = shot.posY;
            idle(200);
            final double fired = direction(shot.posX - shotX, shot.posY - shotY);
            assertTrue("thrust " + thrust + ", shots " + fired, Math.abs(apart(thrust, fired)) < 15);
            // The played ship starts facing the level ships above it; each RIGHT turns it clockwise.
            assertTrue("from " + last + " to " + fired, turn == 0 ? Math.abs(apart(last, fired)) < 10 : apart(last, fired) > 10);
            ship.draw(Image.create(320, 480).graphics);
            // The tip is the first point of the shape's current frame, and its direction is
            // measured from (10, 10), which the test takes as the shape's centre.
            final int[] tip = ((vector.anim.MorphingShape) ship.image).frames[ship.image.getFrame()][0];
            assertTrue("drawn " + ship.image.getFrame(), Math.abs(apart(direction(tip[0] - 10, tip[1] - 10), fired)) < 25);
            // Its engine layers, at rest (1) and alternating with it while thrusting (2), trail it.
            for (int mode = 2; mode >= 1; mode--) {
                // The mode is set and the ship drawn before the layer is read, so getFrame() is
                // read after a draw in that mode.
                ship.mode = mode;
                ship.draw(Image.create(320, 480).graphics);
                final vector.anim.MorphingShape layer = (vector.anim.MorphingShape) ship.drawers[mode];
                int[] far = {10, 10};
                for (final int[] point : layer.frames[layer.getFrame()]) {
                    // The point farthest from (10, 10) stands for the layer's tail; points whose x
                    // is 1000 are skipped. It must point opposite the shots, within 25 degrees.
                    if (point[0] != 1000 && Math.hypot(point[0] - 10, point[1] - 10) > Math.hypot(far[0] - 10, far[1] - 10)) {
                        far = point;
                    }
                }
                assertTrue("layer " + mode + " drawn " + layer.getFrame(), Math.abs(apart(direction(far[0] - 10, far[1] - 10), fired + 180)) < 25);
            }
            last = fired;
            // RIGHT is held 150 ms, and the next round's shots must lie more than 10 degrees
            // clockwise of this round's.
            key(activity, KeyEvent.KEYCODE_DPAD_RIGHT, true);
            idle(150);
            key(activity, KeyEvent.KEYCODE_DPAD_RIGHT, false);
        }
    }

    @Test
    public void poundPausesAndResumesPlayAndAfterSevenFireResumesIt() throws Exception {
        final BaseScreen ship = playing().playerShip;
        final Activity activity = (Activity) started.get();
        // POUND, POUND, 7, then DPAD_CENTER. Frames must stop after the first key and the third,
        // and run after the second and the fourth, so press % 2 == 1 means running.
        final int[] keys = {KeyEvent.KEYCODE_POUND, KeyEvent.KEYCODE_POUND, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_DPAD_CENTER};
        for (int press = 0; press < keys.length; press++) {
            key(activity, keys[press], true);
            idle(100);
            key(activity, keys[press], false);
            // The ship takes one pause toggle in 600 ms.
            idle(700);
            // The ship input's timestamp changes only while frames run, so comparing it across 300
            // ms tells whether the loop is paused.
            final long frame = ship.input.timestamp;
            idle(300);
            assertEquals("frames run after key " + press, press % 2 == 1, ship.input.timestamp != frame);
        }
    }

    /**
     * The value once two readings 100 ms apart agree (at most 2 s), as the loop has run the frames
     * that take in a key's release.
     */
    static int settled(java.util.function.IntSupplier value) throws InterruptedException {
        // Readings 5, 7, 7 return 7 after 200 ms. If no two readings in a row agree within 20
        // tries, the last one is returned.
        int last = value.getAsInt();
        for (int wait = 0; wait < 20; wait++) {
            idle(100);
            final int next = value.getAsInt();
            if (next == last) {
                return next;
            }
            last = next;
        }
        return last;
    }

    @Test
    public void anEnemyShipFiresAndItsShotLowersThePlayersHealthOnAnyDate() throws Exception {
        // A 920 gate checked at times near Integer.MIN_VALUE: ready at MIN_VALUE + 1, not ready at
        // + 900, ready again at + 921.
        final ObjectPool gate = new ObjectPool(920);
        assertTrue(gate.isReady(Integer.MIN_VALUE + 1));
        assertTrue(!gate.isReady(Integer.MIN_VALUE + 900));
        assertTrue(gate.isReady(Integer.MIN_VALUE + 921));
        final MiniPrisaBexCanvas canvas = level(0);
        final BaseScreen player = canvas.playerShip;
        final int health = player.getHealth().health;
        // Up to 300 frames, 20 ms apart, until the player's health drops. Each frame, every level
        // ship is moved 60 above the player and set to heading 18, half of the 36 heading frames
        // turn() works with, opposite the heading 0 with which the score test shoots upwards.
        for (int frame = 0; frame < 300 && player.getHealth().health == health; frame++) {
            // Every level ship faces the player from above: whichever the shared fire gate lets
            // through fires at it.
            for (int index = 0; index < canvas.world.elements.size; index++) {
                final Object element = canvas.world.elements.items[index];
                if (element instanceof LevelScreen && element != player) {
                    ((LevelScreen) element).setBounds(player.x, player.y - 60);
                    ((LevelScreen) element).heading.setLevel(18);
                }
            }
            canvas.process();
            Thread.sleep(20);
        }
        assertTrue(player.getHealth().health < health);
    }

    @Test
    public void aGameLostAfterAContinuedVictoryDoesNotContinue() throws Exception {
        final MiniPrisaBexCanvas canvas = level(0);
        final Image screen = Image.create(320, 480);
        // Two destroyAll calls win the level, as the last-wave test shows. The HUD is painted
        // before continueEnabled is read.
        destroyAll(canvas);
        destroyAll(canvas);
        canvas.paintHud(screen.graphics);
        assertTrue(canvas.continueEnabled);
        canvas.keyPressed(Screen.FIRE);
        // The loop paints the game over once more before the loader thread prepares the level.
        canvas.paintHud(screen.graphics);
        // Waits up to 4 s, 20 ms at a time, for the loader thread to reach the playing state. The
        // continued game is on level 2 and continuing is no longer enabled.
        for (int wait = 0; wait < 200 && canvas.gameState != GameState.playing; wait++) {
            Thread.sleep(20);
        }
        assertEquals(2, canvas.world.gameInfo.level);
        assertTrue(!canvas.continueEnabled);
    }

    @Test
    public void aShotThatDestroysAShipRaisesTheScore() throws Exception {
        final MiniPrisaBexCanvas canvas = level(1);
        final HealthHudScreen player = (HealthHudScreen) canvas.playerShip;
        LevelScreen target = null;
        // Takes the first LevelScreen other than the player; the loop has no bound, so the level
        // must hold one.
        for (int index = 0; target == null; index++) {
            if (canvas.world.elements.items[index] instanceof LevelScreen && canvas.world.elements.items[index] != player) {
                target = (LevelScreen) canvas.world.elements.items[index];
            }
        }
        final int ships = ships(canvas.world);
        final int score = player.getStatus();
        // The target fires back; no shot of its ends the game first.
        player.getHealth().maxHealth = player.getHealth().health = Integer.MAX_VALUE / 2;
        // Heading 0, with the target moved 60 above the player every frame, keeps it in the path
        // of the held fire for up to 250 frames.
        player.heading.setLevel(0);
        canvas.keyPressed(Screen.FIRE);
        for (int frame = 0; frame < 250 && canvas.world.elements.contains(target); frame++) {
            target.setBounds(player.x, player.y - 60);
            canvas.process();
            Thread.sleep(20);
        }
        canvas.keyReleased(Screen.FIRE);
        assertTrue(!canvas.world.elements.contains(target));
        assertEquals(ships - 1, ships(canvas.world));
        // getStatus is read as the score, before and after.
        assertTrue(player.getStatus() > score);
    }

    @Test
    public void losingTheLastLifeEndsTheGame() throws Exception {
        final MiniPrisaBexCanvas canvas = level(0);
        final HealthHudScreen player = (HealthHudScreen) canvas.playerShip;
        final int lives = player.getLifeMeter().count;
        // Runs lives + 1 rounds, so the last life is lost as well. Each round applies progress
        // 100000 to the player, then runs up to 100 frames until it is dead or the game is over.
        for (int life = 0; life <= lives; life++) {
            player.updateProgress(100000);
            for (int frame = 0; frame < 100 && !player.getHealth().isAlive() && !canvas.isGameOver(); frame++) {
                canvas.process();
            }
        }
        assertTrue(canvas.isGameOver());
        assertTrue(!player.victoryReached);
    }

    /**
     * Gives each level ship progress 1000000, then runs up to 100 frames until no ship remains or
     * the game is over. One call can leave a new wave, as the test below shows.
     */
    static void destroyAll(MiniPrisaBexCanvas canvas) throws Exception {
        for (int index = 0; index < canvas.world.elements.size; index++) {
            final Object element = canvas.world.elements.items[index];
            if (element instanceof LevelScreen && element != canvas.playerShip) {
                ((LevelScreen) element).updateProgress(1000000);
            }
        }
        for (int frame = 0; frame < 100 && ships(canvas.world) > 0 && !canvas.isGameOver(); frame++) {
            canvas.process();
        }
    }

    @Test
    public void theLastWaveDestroyedWinsTheLevel() throws Exception {
        // The first destroyAll leaves more ships and no game over; the second ends the game with
        // victoryReached set.
        final MiniPrisaBexCanvas canvas = level(0);
        destroyAll(canvas);
        assertTrue(ships(canvas.world) > 0);
        assertTrue(!canvas.isGameOver());
        destroyAll(canvas);
        assertTrue(canvas.isGameOver());
        assertTrue(canvas.playerShip.victoryReached);
    }

    @Test
    public void aDestroyedShipLeavesAPickupThatGivesTheShipAMineToLay() throws Exception {
        final MiniPrisaBexCanvas canvas = level(1);
        final HealthHudScreen player = (HealthHudScreen) canvas.playerShip;
        // Level ships are destroyed one at a time until the registry holds something. That first
        // object is taken as a Pickup, given the first spawn record and moved onto the player, and
        // one frame must take it out of the registry.
        final java.util.Vector lying = cleanup.ObjectRegistry.instance.objects;
        for (int index = 0; lying.isEmpty() && index < canvas.world.elements.size; index++) {
            final Object element = canvas.world.elements.items[index];
            if (element instanceof LevelScreen && element != player) {
                ((LevelScreen) element).updateProgress(1000000);
                for (int frame = 0; frame < 100 && lying.isEmpty(); frame++) {
                    canvas.process();
                }
            }
        }
        final Pickup pickup = (Pickup) lying.firstElement();
        pickup.record = (EntityRecord) SpawnTable.instance.records.items[0];
        pickup.setPosition(player.x, player.y, 0);
        canvas.process();
        assertTrue(!lying.contains(pickup));
        // Holding '2' for 200 ms must lay a TorpedoSprite, and the player's item counter at
        // collections[3] ends at 0.
        play(canvas, '2', 200);
        boolean laid = false;
        for (int index = 0; index < canvas.world.elements.size; index++) {
            laid |= canvas.world.elements.items[index] instanceof TorpedoSprite;
        }
        assertTrue(laid);
        assertEquals(0, ((ItemCounter) player.collections[3]).count);
    }

    @Test
    public void shotsSpareTheirOwnSide() throws Exception {
        final MiniPrisaBexCanvas canvas = level(0);
        final BaseScreen player = canvas.playerShip;
        final int health = player.getHealth().health;
        // A shot owned by the player is placed on the player. After a frame the player's health is
        // unchanged and the shot's controller refuses to hit it.
        final ExplosionEffect shot = (ExplosionEffect) weapons.PrimaryProjectiles.type.create(player, player.x,
                player.y, 0, (short) 90, (short) 90, new config.ShotConfig(0, 500, (short) 0), null);
        canvas.world.add(shot);
        canvas.process();
        assertEquals(health, player.getHealth().health);
        assertTrue(!shot.controller.canHit(player));
    }

    /** Being hit (the played ship) and a stage won (a level ship) award the tier their amount reaches. */
    @Test
    public void higherDamageAndStageProgressAwardHigherTiers() throws Exception {
        final MiniPrisaBexCanvas canvas = level(1);
        final HealthHudScreen player = (HealthHudScreen) canvas.playerShip;
        player.getHealth().maxHealth = player.getHealth().health = Integer.MAX_VALUE / 2;
        // Progress 7000 on the played ship adds 7 times scoreUnit to the game points.
        int points = Settings.game.points;
        player.updateProgress(7000);
        assertEquals(player.scoreUnit * 7, Settings.game.points - points);
        LevelScreen ship = null;
        for (int index = 0; ship == null; index++) {
            if (canvas.world.elements.items[index] instanceof LevelScreen && canvas.world.elements.items[index] != player) {
                ship = (LevelScreen) canvas.world.elements.items[index];
            }
        }
        // Progress 2000 on a level ship adds 5 times stepUnit when its stage progress is applied.
        ship.progress = 2000;
        points = Settings.game.points;
        ship.applyStageProgress();
        assertEquals(ship.stepUnit * 5, Settings.game.points - points);
    }

    /** A drifting ship queues the thrust of the quarter turn nearest its heading. */
    @Test
    public void aDriftingShipQueuesTheTurnNearestItsHeading() throws Exception {
        // The angle is 180 with horizontal speed 0 and vertical 8. With commandCount reset to 0,
        // updateTarget must queue exactly one command, 6.
        final GameScene ship = level(1).playerShip;
        ship.heading.getAngle().angle = 180;
        ((timing.TimeValue) ship.movement.horizontal).value = 0;
        ((timing.TimeValue) ship.movement.vertical).value = 8;
        ship.commandCount = 0;
        ship.updateTarget();
        assertEquals(1, ship.commandCount);
        assertEquals(6, ship.commands[0]);
    }

    /** A star that passes the viewer comes on again from the far end of the depths. */
    @Test
    public void aStarThatPassesTheViewerComesOnAgainFromFarAway() throws Exception {
        // The first star's depth starts at offsetX + 50. One draw sets its raw value to offsetX +
        // offsetY, and the next draw takes 100 off that.
        final StarField field = new StarField(100, 100, 1, 1);
        final ScaledValue depth = (ScaledValue) field.stars[0].tertiary;
        depth.set(field.offsetX + 50);
        final Image image = Image.create(200, 200);
        field.draw(image.graphics);
        assertEquals(field.offsetX + field.offsetY, depth.raw);
        field.draw(image.graphics);
        assertEquals(field.offsetX + field.offsetY - 100, depth.raw);
    }

    /** The HUD is drawn over the played ship where the two meet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHudIsDrawnOverThePlayedShip() throws Exception {
        // At (0, 0) the ship lies under the HUD corner. Every non-zero HUD pixel in the 80 by 40
        // corner must be the same in the frame drawn by the ship, and drawn > 0 makes sure the HUD
        // painted something there.
        final HealthHudScreen player = (HealthHudScreen) level(0).playerShip;
        player.posX = 0;
        player.posY = 0;
        final Image hud = Image.create(320, 480);
        player.healthSprite.draw(hud.graphics);
        player.lifeSprite.draw(hud.graphics);
        final Image frame = Image.create(320, 480);
        player.draw(frame.graphics);
        int drawn = 0;
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                final int pixel = hud.bitmap.getPixel(x, y);
                if (pixel != 0) {
                    assertEquals(x + "," + y, pixel, frame.bitmap.getPixel(x, y));
                    drawn++;
                }
            }
        }
        assertTrue(drawn > 0);
    }
}
