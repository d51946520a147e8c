/*
 * Drives a real `RaceGame` frame by frame on a 320x480 canvas, starting from the state `setUp`
 * loads. The tests cover the start lights, throttle and rival driving, pickups and item keys, HUD
 * painting, finishing and lap rules, plus high-score tables and ordinals. `frames` steps without
 * waiting, while `waitFor`, `use` and `press` sleep between frames so that time-based timers can
 * run out. `finish` is package-visible and static because the activity test reuses it.
 */
package game.racer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import collection.ObjectList;
import highscores.HighScores;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import race.Racer;
import racing.StartLightStrip;
import racing.TrackState;

/** The race, run as its canvas runs it (real paint): loaded by its loader, then frame by frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceGameTest {
    /**
     * The track state built in `setUp`; it holds the racers, their item counters and the game's
     * element lists.
     */
    private TrackState store;
    private RaceGame game;

    @Before
    public void setUp() {
        // The race reads device services and these two features while loading, so they are set
        // before `run()`.
        app.menu.MidletContextRegistry.listener = new device.DeviceServices(RuntimeEnvironment.getApplication());
        // The features the racer's activity turns on.
        features.FeatureRegistry.INSTANCE.register(features.GameFeatures.INSTANCE.getFirst());
        features.FeatureRegistry.INSTANCE.register(features.GameFeatures.INSTANCE.getSecond());
        // Builds a track state for level 9. `run()` below loads it, and afterwards the game sits
        // at the red light.
        store = new TrackState(new level.LevelInfo(null, level.LevelFilter.instance, 9, 1));
        game = new RaceGame(null, store);
        game.width = 320;
        game.height = 480;
        game.run();
    }

    /**
     * Calls `process` `count` times back to back, so only game logic that counts frames advances,
     * not logic that waits on the clock.
     */
    private void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            game.process();
        }
    }

    /**
     * Sleeps 30 ms between frames so that clock-based states can change, and gives up after 60 s.
     * The assertion afterwards fails if the state was never reached.
     */
    private void waitFor(state.GameState state) throws Exception {
        for (long end = System.currentTimeMillis() + 60000; game.gameState != state && System.currentTimeMillis() < end; ) {
            Thread.sleep(30);
            game.process();
        }
        assertSame(state, game.gameState);
    }

    @Test
    public void lightsGoRedYellowGreenThenTheRaceStarts() throws Exception {
        StartLightStrip lights = (StartLightStrip) game.raceStartScreen.content;
        assertSame(RaceGame.redLightGameState, game.gameState);
        assertEquals(0, lights.frame);
        // The state timer at red is kept so the test can check that at least 1000 ms passed before
        // yellow.
        core.BaseGame.Clock red = game.stateTimer;
        waitFor(RaceGame.yellowLightGameState);
        assertTrue("a light stays on for a second", red.elapsed() >= 1000);
        assertEquals(1, lights.frame);
        waitFor(RaceGame.startGameState);
        assertEquals(2, lights.frame);
        waitFor(state.GameState.PLAYING);
    }

    @Test
    public void throttleMovesTheCarAlongTheTrack() throws Exception {
        game.startRace();
        Racer player = store.racers[0];
        // `originY` falls as the car drives up the first straight.
        int startY = player.originY;
        frames(20);
        assertEquals("no throttle, no move", startY, player.originY);
        game.keyPressed(screen.Screen.UP);
        frames(30);
        // A negative speed is movement upward. For example, -3000 passes the check below because
        // it is smaller than -2000.
        int speed = (int) ((timing.TimeValue) player.vehicle.secondarySpeed).value;
        assertTrue("speeds up, upwards: " + speed, speed < -2000);
        assertTrue("moves up the first straight", player.originY < startY - 40);
        game.keyReleased(screen.Screen.UP);
        frames(60);
        // Coasting must cut the speed's size by more than half. From -3000, any value above -1500
        // passes.
        assertTrue("slows down", ((timing.TimeValue) player.vehicle.secondarySpeed).value > speed / 2);
    }

    @Test
    public void rivalsDriveTheirLanes() throws Exception {
        game.startRace();
        int[] x = new int[4];
        int[] y = new int[4];
        // Index 0 is the player, so only racers 1 to 3, the rivals, are recorded.
        for (int i = 1; i < 4; i++) {
            x[i] = store.racers[i].originX;
            y[i] = store.racers[i].originY;
        }
        frames(200);
        for (int i = 1; i < 4; i++) {
            Racer rival = store.racers[i];
            behavior.VehicleBehavior driver = (behavior.VehicleBehavior) rival.lapListener.value;
            // This is the Manhattan distance from the start position. For example, 60 across plus
            // 50 down is 110, which passes.
            assertTrue("rival " + i + " left the start", Math.abs(rival.originX - x[i]) + Math.abs(rival.originY - y[i]) > 100);
            // The driver's target index, wrapped by the lane length, must be past tile 1.
            assertTrue("rival " + i + " passed lane tiles", driver.target % driver.lane.size > 1);
        }
    }

    /** The player's car drives onto the drop; true once the drop has left the track. */
    private boolean take(pickup.Pickup drop) throws Exception {
        Racer player = store.racers[0];
        // The offsets are subtracted so that the car's reference point lands exactly on the drop's
        // coordinates. One frame then lets the game handle the pickup.
        player.moveTo(drop.x - player.offsetX, drop.y - player.offsetY);
        game.process();
        return !cleanup.ObjectRegistry.instance.objects.contains(drop);
    }

    /** Holds a special key until the player's car has used its item of the counter; the last element of the race. */
    private Object use(int key, int counter) throws Exception {
        game.keyPressed(key);
        // Stops early once the item counter reaches zero. It runs at most 40 frames of 20 ms each,
        // so about 800 ms.
        for (int frame = 0; frame < 40 && ((hud.ItemCounter) store.racers[0].collections[counter]).count > 0; frame++) {
            Thread.sleep(20);
            game.process();
        }
        game.keyReleased(key);
        // The newest element on the track is taken from the end of the primary list. The tests
        // below treat that as the item just launched.
        ObjectList elements = (ObjectList) store.primary;
        return elements.items[elements.size - 1];
    }

    @Test
    public void theCarTakesDropsOnTheTrackAndItsKeysFireAMissileLayAMineAndBoost() throws Exception {
        game.startRace();
        java.util.Vector lying = cleanup.ObjectRegistry.instance.objects;
        assertTrue("drops lie on the lanes", lying.size() > 4);
        // These indexes depend on the order the drops appear in the registry: drop 0 fills counter
        // 0, drop 2 fills counter 2, and drop 3 fills counter 3.
        Object[] drops = lying.toArray();
        Racer player = store.racers[0];
        assertTrue("taken off the track", take((pickup.Pickup) drops[0]));
        assertEquals("a red missile", 1, ((hud.ItemCounter) player.collections[0]).count);
        items.TrackItem missile = (items.TrackItem) use(screen.Screen.GAME_A, 0);
        assertTrue("the special key lets the missile loose", missile.pooled instanceof missiles.Missile);
        Racer rival = store.racers[1];
        // The rival is placed five steps ahead along the missile's velocity, so the missile
        // reaches it within the 10 frames allowed below.
        rival.moveTo(missile.x + missile.dx * 5 - rival.offsetX, missile.y + missile.dy * 5 - rival.offsetY);
        for (int frame = 0; frame < 10 && rival.health.isAlive(); frame++) {
            game.process();
        }
        assertTrue("the rival is hit", !rival.health.isAlive());
        // Once it hits, the missile is no longer among the primary elements.
        assertTrue("the missile is back in its pool", !((ObjectList) store.primary).contains(missile));

        assertTrue(take((pickup.Pickup) drops[2]));
        items.TrackItem mine = (items.TrackItem) use(screen.Screen.GAME_A, 2);
        // A mine has zero velocity, so it stays where it was dropped.
        assertTrue("the mine lies where the car was", mine.pooled instanceof mines.Mine && mine.dx == 0 && mine.dy == 0);
        Racer next = store.racers[2];
        next.moveTo(mine.x - next.offsetX, mine.y - next.offsetY);
        game.process();
        assertTrue("a car that reaches the mine is hit", !next.health.isAlive());

        assertTrue(take((pickup.Pickup) drops[3]));
        timing.TimeValue speed = (timing.TimeValue) player.vehicle.secondarySpeed;
        // The speed before the boost. The nitrous must push the speed more than 2000 further
        // negative, that is, faster upward.
        long before = speed.value;
        use(screen.Screen.GAME_C, 3);
        assertTrue("nitrous boosts the car up the first straight", speed.value < before - 2000);
    }

    /** A short press of a key: the item keys' 300 ms timer runs out first, the press lasts 160 ms. */
    private void press(int key) throws Exception {
        // The 300 ms sleep lets the item keys' timer from any earlier press run out, so this press
        // counts as new. The final `process` after release handles the key-up.
        Thread.sleep(300);
        game.keyPressed(key);
        for (int frame = 0; frame < 8; frame++) {
            Thread.sleep(20);
            game.process();
        }
        game.keyReleased(key);
        game.process();
    }

    @Test
    public void oneShortPressOfAnItemKeySpendsOneOfTheItemsHeld() throws Exception {
        game.startRace();
        Object[] drops = cleanup.ObjectRegistry.instance.objects.toArray();
        // Two drops are taken, so the two counters together hold 2. One short press should leave
        // them holding 1.
        assertTrue(take((pickup.Pickup) drops[0]) && take((pickup.Pickup) drops[1]));
        press(screen.Screen.GAME_A);
        Object[] held = store.racers[0].collections;
        assertEquals(1, ((hud.ItemCounter) held[0]).count + ((hud.ItemCounter) held[1]).count);
    }

    /** The pixels of the HUD's first item text: the items' row is under the lap line, after a 20 wide icon. */
    private int[] firstItemText() {
        // Paints the HUD layer into a new image. It then copies a block the width of the first
        // counter and one font line high, starting at x 22 and y 4 plus one font height.
        graphics.Image image = graphics.Image.create(320, 480);
        game.overlayLayer.paint(image.graphics);
        int height = image.graphics.getFont().getHeight();
        int width = ((hud.ItemCounter) store.racers[0].collections[0]).width;
        int[] pixels = new int[width * height];
        image.bitmap.getPixels(pixels, 0, width, 22, 4 + height, width, height);
        return pixels;
    }

    @Test
    public void theHudPaintsTheCountOfAnItemHeldAfterItsIconAsItIsTakenAndUsed() throws Exception {
        game.startRace();
        Object[] drops = cleanup.ObjectRegistry.instance.objects.toArray();
        pickup.Pickup first = (pickup.Pickup) drops[0];
        int other = 1;
        // Searches from index 1 for a second drop of the same type as the first, so that both go
        // into counter 0.
        while (((pickup.Pickup) drops[other]).getType() != first.getType()) {
            other++;
        }
        assertTrue(take(first));
        int[] one = firstItemText();
        // This block must not be all zero, which is the value of an unpainted pixel. The snapshot
        // of a count of 1 is kept for comparing later.
        assertTrue("the count held is painted", !java.util.Arrays.equals(one, new int[one.length]));
        assertTrue(take((pickup.Pickup) drops[other]));
        // Taking the second drop raises the count to 2. The press spends one and brings it back to
        // 1, so the painted text must match the earlier snapshot pixel for pixel.
        press(screen.Screen.GAME_A);
        assertEquals(1, ((hud.ItemCounter) store.racers[0].collections[0]).count);
        assertTrue("the count left is painted", java.util.Arrays.equals(one, firstItemText()));
    }

    @Test
    public void aRaceAfterASpaceWarLevelLaysTheRacersFourItemKinds() throws Exception {
        // The racer's setup has run in this process (setUp); then the space war's first level.
        setup.Configurables.instance.changed = true;
        app.prisabex.MiniPrisaBexTest.level(0);
        setUp();
        java.util.HashSet kinds = new java.util.HashSet();
        for (Object drop : cleanup.ObjectRegistry.instance.objects) {
            // Every drop must be a `pickups.Pickup`, and the type set collected below must be
            // exactly the four types in `PickupTypes`.
            assertTrue("from the racer's pool", drop instanceof pickups.Pickup);
            kinds.add(((pickup.Pickup) drop).getType());
        }
        pickup.PickupTypes types = pickup.PickupTypes.instance;
        assertEquals(new java.util.HashSet(java.util.Arrays.asList(types.first, types.second, types.third,
                types.fourth)), kinds);
    }

    /** Every car is put on its lane's tiles in turn, as driving them would, until all have finished; the player's time. */
    static long finish(RaceGame game, TrackState store) throws Exception {
        game.startRace();
        // The map's table index picks this track's group of lanes. Racer i follows lane i,
        // wrapping by the number of lanes.
        ObjectList lanes = (ObjectList) app.map.path.PathRegistry.shared.paths.get(store.map.table.index);
        int[] next = new int[4];
        // Each frame moves every racer one tile further along its lane, wrapping at the lane's
        // end. This stops when the game enters an intermission state, or after 2000 frames.
        for (int frame = 0; frame < 2000 && !session.IntermissionStates.INSTANCE.contains(game.gameState); frame++) {
            for (int i = 0; i < 4; i++) {
                ObjectList lane = (ObjectList) lanes.get(i % lanes.size);
                app.tile.Tile tile = (app.tile.Tile) lane.get(next[i]++ % lane.size);
                // The 22 pixel offset is added to each tile's pixel position when placing a racer.
                store.racers[i].moveTo(tile.pixelPosition.x + 22, tile.pixelPosition.y + 22);
            }
            game.process();
        }
        // One more frame is run after the intermission state is reached, before the player's
        // elapsed time is read.
        game.process();
        return store.racers[0].timer.elapsed;
    }

    @Test
    public void aFinishedRaceShowsTheOrderAndAKeyStartsTheNext() throws Exception {
        finish(game, store);
        Racer player = store.racers[0];
        assertTrue(player.finished);
        assertTrue(game.resultLines[0], game.resultLines[0].startsWith("1st Player 1 "));
        assertTrue(game.resultLines[3], game.resultLines[3].startsWith("4th Player 4 "));
        assertSame(session.IntermissionStates.INSTANCE.showResults, game.gameState);
        assertTrue(game.playerRacer.qualified);
        // FIRE is pressed every 250 ms for at most 60 s until the red light of the next track
        // comes on. The level number then becomes 2.
        for (int i = 0; i < 240 && game.gameState != RaceGame.redLightGameState; i++) {
            Thread.sleep(250);
            game.keyPressed(screen.Screen.FIRE);
            game.process();
        }
        assertSame("a key starts the next track", RaceGame.redLightGameState, game.gameState);
        assertEquals(2, store.gameInfo.currentLevel);
    }

    @Test
    public void crossingTheFinishWithoutDrivingTheLaneCountsNoLap() throws Exception {
        game.startRace();
        Racer player = store.racers[0];
        app.tile.Tile start = ((app.map.path.PathNode) ((ObjectList) player.pathGroup.primary).get(0)).position;
        for (int i = 0; i < 6; i++) {
            // The car is moved between the start tile and a point 64 pixels below it, six times.
            // This crosses the line back and forth without driving the lane, so no lap may be
            // counted.
            player.moveTo(start.pixelPosition.x + 22, start.pixelPosition.y + 22 + (i % 2) * 64);
            game.process();
        }
        assertEquals(0, player.lapCounter.count);
        assertTrue(!player.finished);
    }

    @Test
    public void tablesKeepTheBestTimesFirstAndOnlyTen() {
        HighScores table = new HighScores("T", "T", "Time", new highscores.ScoreOrder(false));
        // Times are added from 20 s down to 1 s, so each new record is faster than all before. The
        // table keeps only 10, and the 1 s record comes first.
        for (int time = 20; time > 0; time--) {
            table.add(new highscores.TimeRecord(0, "P", null, time * 1000L), 0);
        }
        assertEquals(10, table.records.size);
        assertEquals(1000L, ((highscores.TimeRecord) table.records.get(0)).time);
        // `add` returns false when the record does not get into the table. At 60 s this one is
        // slower than all ten kept.
        assertTrue("a slower time stays out", !table.add(new highscores.TimeRecord(0, "P", null, 60000L), 0));
        // The check covers the suffix cases: 1, 2, 3 and 4, the teens 11 to 13, which take "th",
        // and 21 and 22, which take "st" and "nd" again.
        assertEquals("1st 2nd 3rd 4th 11th 12th 13th 21st 22nd", messages.Ordinals.toText(1) + " " + messages.Ordinals.toText(2)
                + " " + messages.Ordinals.toText(3) + " " + messages.Ordinals.toText(4) + " " + messages.Ordinals.toText(11)
                + " " + messages.Ordinals.toText(12) + " " + messages.Ordinals.toText(13) + " " + messages.Ordinals.toText(21)
                + " " + messages.Ordinals.toText(22));
    }
}
