/*
 * Runs the player-controlled character of a side-scrolling level. updateFrame passes each queued
 * grid cell to the handler that initFields registered for its key. The handlers reach the walk,
 * jump, fire and cell callbacks, which change the Timing velocities, the speed and the phase. move
 * turns those velocities into character and region scrolling, lands the character on ground tiles
 * and fires a MoveEvent. tickPhase then picks frames for four effect sprites from the region, the
 * press count and the speed. onDeathCheck ends the game when this character is the event target;
 * when no enemies remain, it either advances the level or ends the game.
 */
package app.game;

import android.util.Log;

import sound.SoundPlayer;

import f4.Updatable;

import q1.Paintable;

import vector.anim.ImageCache;
import vector.anim.Indexed;
import vector.anim.Sprites;

public class RunnerLevel extends GameScreen implements Updatable, c1.Listener, app.health.HasHealth, s2.Handler, Paintable, g5.Listener {

    /**
     * Speed per animation frame, which tickPhase uses to pick the run frame. It is maxSpeed * 5 /
     * 4 / 10, so maxSpeed 800 gives 4000 >> 2 = 1000 and then 100.
     */
    public final int unit;
    public final p.Animator animator = n6.Factory.createAnimator();
    public final r6.Curve curve = r6.Curve.instance;
    /**
     * Number of effect slots that restartLevel puts back into use; the constructor sets it to 4.
     */
    public int stepCount;
    public boolean gameOver;
    public m3.Painter painter;

    public RunnerLevel(k1.Engine engine, int y) {
        // Health falls by 150 per difficulty step, so difficulty 3 gives 2100 - 450 = 1650.
        super(engine, new p3.Timing(25200, 8600), new app.health.Health(2100 - f1.DeviceKeys.instance.difficulty.value.intValue() * 150), n1.Profiles.instance.player, ImageCache.instance.getFactory(w3.LevelSpec.instance.imageKey), ImageCache.instance.getBounds(w3.LevelSpec.instance.boundsKey), ImageCache.instance.getPosition(20, y, w3.LevelSpec.instance.imageKey));
        this.effects[1] = (Indexed) ImageCache.instance.getFactory(w3.LevelSpec.instance.runKey).create();
        this.effects[2] = (Indexed) ImageCache.instance.getFactory(w3.LevelSpec.instance.idleKey).create();
        this.effects[3] = (Indexed) ImageCache.instance.getFactory(w3.LevelSpec.instance.jumpKey).create();
        this.effects[4] = (Indexed) ImageCache.instance.getFactory(w3.LevelSpec.instance.stepKey).create();
        int[] indices = this.slotIndices;
        indices[0] = 1;
        indices[1] = 2;
        indices[2] = 3;
        this.stepCount = 4;
        this.slotIndices[3] = 4;
        // Swap the prepared indices into use and keep the old array as the spare one.
        int[] previous = this.activeIndices;
        this.activeIndices = indices;
        this.slotIndices = previous;
        // Effect slots 1 to 4 (run, idle, jump and step) are all drawn; restartLevel restores this
        // count from stepCount.
        this.activeCount = 4;
        this.unit = (((p3.Timing) this.ticker).maxSpeed * 5 >> 2) / 10;
        this.weapons = new m3.Effect[1];
        // The starting speed matches the value that onMoveLeft sets. onPressLeft and onPressRight
        // use it to look up the firing angle.
        this.speed = 310;
        h6.FireCallback callback = new h6.FireCallback(this);
        this.weapons[0] = new app.weapon.SingleShotWeapon(Sprites.instance.empty, this, y3.Target.instance, new d1.Ammo(9600, game.level.TableHelpers.scaleIndex(f1.DeviceKeys.instance.speed.value, 60, 200), (short) 5), this, callback);
        // Paints the weapons array after the level itself; see paint.
        this.painter = new m3.Painter(this.weapons, 12, 3, d5.App.instance.foreground.color, d5.App.instance.background.color);
    }

    @Override
    public final void onEvent(app.util.ValueHolder holder) {
        // Events that reach this listener are treated as c1.Event and handled as a possible death
        // or victory.
        this.onDeathCheck((c1.Event) holder);
    }

    /**
     * The game ends when the level counter has reached its total, for example current 3 of total
     * 3. Otherwise the stage is reset, the counter advances and the next level loads.
     */
    private void onVictoryCheck(k1.Frame frame) throws Exception {
        s0.Counter levels = frame.state.levelCounter;
        if (levels.current >= levels.total) {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("onDestroyed", "Game Over From Victory", null));
            }
            c1.Dispatcher.getInstance().remove(this);
            this.gameOver = true;
            ((t0.GameCanvas) this.canvas).showGameOver();
            frame.endGame();
        } else {
            ((r7.Stage) frame.layers.stage).reset();
            frame.state.levelCounter.next();
            frame.nextLevel(true);
        }
    }

    @Override
    public void onDisplayChangeEvent(g5.Event event) {
        try {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("onDisplayChangeEvent", "Start", null));
            }
            b5.Vector position = ImageCache.instance.getPosition(0, 0, w3.LevelSpec.instance.imageKey);
            app.prisabex.core.Region region = ((app.tile.TileOwner) this.context.getHost()).getTileMap().region;
            // Puts the character one tile above the bottom of the region. For example, height 320,
            // offsetY 40 and tileHeight 16 give y = 264. A failure is logged and the position is
            // left unchanged.
            int y = region.height - position.offsetY - region.layout.tileHeight;
            this.setPosition(this.posX, y, this.posZ);
        } catch (Exception exception) {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("onDisplayChangeEvent", "Exception", exception));
            }
        }
    }

    @Override
    public final void onPlayerTick() {
        // Each call adds one more upward push while presses remain under pressLimit. tickPhase
        // sets dirty once the y velocity turns positive, against the jump push, so that from then
        // on the jump can't be extended.
        if (!this.dirty && this.pressCount < this.pressLimit) {
            p3.Timing timing = (p3.Timing) this.ticker;
            ((r6.Counter) timing.yVelocity).accelerate(-this.origin.jumpForce);
            timing.apply();
            ++this.pressCount;
        }

        // The jump sound plays once per pending start, and the flag is cleared right after.
        if (this.pendingStart) {
            SoundPlayer.instance.play(d4.JumpSound.instance);
            this.pendingStart = false;
        }
    }

    @Override
    public final void onCell(app.prisabex.core.Update update, s1.GridCell cell) throws Exception {
        // A cell with action 1 fires through renderOverlay; a cell with any other action opens the
        // canvas menu.
        if (cell.action == 1) {
            this.renderOverlay(update);
        } else {
            ((t0.GameCanvas) this.canvas).openMenu();
        }
    }

    @Override
    public final void onMoveRight() {
        p3.Timing timing = (p3.Timing) this.ticker;
        ((r6.Counter) timing.xVelocity).accelerate(this.origin.walkForce);
        timing.apply();
        // The step sound plays only when no jump press is counted, that is, while the character is
        // on the ground.
        if (this.pressCount == 0) {
            SoundPlayer.instance.play(d4.StepSound.instance);
        }

        // Right and left leave different speed and phase values, which the firing angle lookup and
        // other code read.
        this.speed = 230;
        this.phase = 2;
    }

    @Override
    public final void onMoveLeft() {
        p3.Timing timing = (p3.Timing) this.ticker;
        ((r6.Counter) timing.xVelocity).accelerate(-this.origin.walkForce);
        timing.apply();
        if (this.pressCount == 0) {
            SoundPlayer.instance.play(d4.StepSound.instance);
        }

        this.speed = 310;
        this.phase = 5;
    }

    @Override
    public final void onDeathCheck(c1.Event event) {
        try {
            app.widget.Element target = event.target;
            k1.Frame frame = event.frame;
            // The game ends only when the event's target is this character. For any other target,
            // the level counts the remaining enemies, and zero leads to the victory check.
            // Exceptions are logged and not rethrown.
            if (this == target) {
                synchronized (n6.LogUtil.class) {
                    Log.i("org.tallezo", n6.LogFormatter.instance.format("onDestroyed", "Game Over From Death", null));
                }
                c1.Dispatcher.getInstance().remove(this);
                h.Display display = this.canvas;
                // The game over screen is shown only when the canvas is a GameCanvas, but
                // frame.endGame runs either way.
                if (display instanceof t0.GameCanvas) {
                    ((t0.GameCanvas) display).showGameOver();
                }

                frame.endGame();
            } else if (g2.Guard.instance.count(n1.Profiles.instance.enemies) == 0) {
                this.onVictoryCheck(frame);
            }
        } catch (Exception exception) {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("onDestroyed", "Exception", exception));
            }
        }
    }

    @Override
    public final void onPressLeft(app.prisabex.core.Update update) {
        // The angle for the current speed is stored before firing so the weapon reads the facing
        // direction. Left and right both fire the level's one weapon, weapon 0.
        this.properties.put(this.curve.get(1), this.curve.get(app.angle.AngleTable.instance.get(this.speed).value));
        this.useWeapon(update, 0);
    }

    @Override
    public final void onPressRight(app.prisabex.core.Update update) {
        this.properties.put(this.curve.get(1), this.curve.get(app.angle.AngleTable.instance.get(this.speed).value));
        this.useWeapon(update, 0);
    }

    @Override
    public final int getKind() {
        return 0;
    }

    @Override
    public final void initFields() {
        graphics.sprite.SpriteUtil[] handlers = this.actions;
        handlers[screen.Screen.UP] = new l2.Handler(this, 17);
        handlers[49] = new l2.Handler(this, 12);
        handlers[screen.Screen.RIGHT] = new l2.Handler(this, 14);
        handlers[screen.Screen.LEFT] = new l2.Handler(this, 13);
        handlers[48] = new l2.Handler(this, 0);
        handlers[35] = new l2.Handler(this, 1);
        // Entries left unassigned by the six handlers above are passed to fillEmpty. updateFrame
        // indexes this array by each cell's key.
        x6.Util.fillEmpty(handlers);
    }

    @Override
    public void paint(platform.GraphicsContext graphics) {
        super.paint(graphics);
        this.painter.paint(graphics);
    }

    @Override
    public final void updateReading() {
        super.updateReading();
        // The threshold is three quarters of maxSpeed, so 800 gives 2400 >> 2 = 600.
        int threshold = ((p3.Timing) this.ticker).maxSpeed * 3 >> 2;
        long magnitude = this.magnitude;
        boolean attained;
        if (magnitude >= threshold) {
            // A message is logged only on a change of state: on first reaching the threshold, and
            // on dropping below it, with a separate message when the speed has fallen to zero.
            if (!this.idle) {
                String message = game.level.TableHelpers.newStringBuilder("Run Speed Attained: ").append(this.magnitude).append(">=").append(threshold).toString();
                synchronized (n6.LogUtil.class) {
                    Log.i("org.tallezo", n6.LogFormatter.instance.format("input", message, null));
                }
            }

            attained = true;
        } else {
            boolean wasAttained = this.idle;
            if (wasAttained && magnitude == 0L) {
                synchronized (n6.LogUtil.class) {
                    Log.i("org.tallezo", n6.LogFormatter.instance.format("input", "Run Speed Lost And Zero", null));
                }
            } else if (wasAttained) {
                String message = game.level.TableHelpers.newStringBuilder("Run Speed Lost: ").append(this.magnitude).append("<").append(threshold).toString();
                synchronized (n6.LogUtil.class) {
                    Log.i("org.tallezo", n6.LogFormatter.instance.format("input", message, null));
                }
            }

            attained = false;
        }

        // idle is true while the magnitude is at or above the threshold; tickPhase uses it to
        // choose the step pattern.
        this.idle = attained;
    }

    @Override
    public final void tickPhase() {
        int region = this.currentRegion.index;
        p3.Timing timing = (p3.Timing) this.ticker;
        if (this.pressCount > 0 && ((r6.Counter) timing.yVelocity).velocity > 0L) {
            this.dirty = true;
        }

        // On a region change the idle sprite and the HUD move to the region's frame. The HUD is
        // left alone while shaking.
        if (this.regionChanged) {
            this.effects[2].setFrame(region);
            if (!this.shaking) {
                this.hud.setFrame(region);
            }
        }

        int jumpFrame = this.currentRegion.index * 4;
        // Jump frames come in blocks of 4 per region. In the air the frame is base + 1. On the
        // ground the base frame is set here only without alarm, because the alarm branch below
        // sets the frame itself.
        if (this.pressCount > 0) {
            jumpFrame++;
            this.effects[3].setFrame(jumpFrame);
        } else if (!this.alarm) {
            this.effects[3].setFrame(jumpFrame);
        }

        int runFrame = (int) this.magnitude / this.unit;
        int speedFrame = (int) Math.abs(((r6.Counter) timing.yVelocity).velocity) / this.unit + runFrame;
        // Clamped to 9 because the run sprite has 10 frames per region. For example, with unit
        // 100, a magnitude of 350 and |vy| of 720, the sum is 3 + 7 = 10, which gives frame region
        // * 10 + 9.
        int frame = speedFrame > 9 ? 9 : speedFrame;
        this.effects[1].setFrame(region * 10 + frame);
        // Step frames come in blocks of 6 per region: in the air base + 1 is used, and on the
        // ground base + 2 and base + 3 alternate.
        int stepFrame = region * 6;
        Indexed[] effects = this.effects;
        Indexed steps = effects[4];
        if (this.pressCount == 0) {
            if (this.alarm) {
                int jumpBase = region * 4;
                Indexed jump = effects[3];
                int jumpValue;
                if (this.idle) {
                    // pattern is indexed by the absolute frame, so it needs an entry for every
                    // step frame of every region.
                    int step = this.pattern[steps.getFrame()];
                    steps.setFrame(stepFrame + step);
                    // Step values 2 and 4 use jump frame base + 2; any other value uses base + 3.
                    if (step != 2 && step != 4) {
                        jumpValue = jumpBase + 2 + 1;
                    } else {
                        jumpValue = jumpBase + 2;
                    }
                } else {
                    // Below run speed the step sprite alternates between base + 2 and base + 3 on
                    // each tick, and the jump frame follows it.
                    int current = steps.getFrame();
                    int next = stepFrame + 2;
                    if (current == next) {
                        steps.setFrame(stepFrame + 3);
                        jumpValue = jumpBase + 3;
                    } else {
                        steps.setFrame(next);
                        jumpValue = jumpBase + 2;
                    }
                }

                jump.setFrame(jumpValue);
                // Returns early so that the plain step frame set at the end doesn't overwrite the
                // alarm frame.
                return;
            }

            // While frozen on the ground, the step sprite keeps whatever frame it has.
            if (this.frozen) {
                return;
            }
        } else {
            stepFrame++;
        }

        steps.setFrame(stepFrame);
    }

    @Override
    public final void move() {
        try {
            app.tile.TileMap tileMap = ((app.tile.TileOwner) this.context.getHost()).getTileMap();
            app.prisabex.core.Region region = tileMap.region;
            // The tile under the character's feet is sampled at the foot offset and the bottom
            // edge; it can be null.
            app.tile.Tile tile = tileMap.cellAt(this.posX + this.footOffset, this.posY + this.height);
            // On a pending start the character is lifted onto the tile above when that tile is
            // ground, and the landing check below then uses that tile.
            if (this.pendingStart && tile != null) {
                app.tile.Tile above = tileMap.cache.getCell(tile.column, tile.row - 1);
                if (tileMap.tileAt(above) == app.status.StatusCode.GROUND) {
                    int y = above.pixelPosition.y - this.height;
                    this.setPosition(this.posX, y, this.posZ);
                    tile = above;
                }
            }

            this.handlePress(tileMap, tile);
            p3.Timing timing = (p3.Timing) this.ticker;
            int dx = ((r6.Counter) timing.xVelocity).displacement;
            int dy = ((r6.Counter) timing.yVelocity).displacement;
            if (dx != 0 || dy != 0) {
                int screenX = this.screenPosition.getX();
                e5.Geometry geometry = e5.Geometry.instance;
                int center = geometry.centers[0];
                // The region scrolls by the full dx while the character's screen x lies between
                // half the center and 1.5 times the center (60 to 180 for a center of 120).
                // Elsewhere it scrolls by half dx. Scrolling stops at the right edge when moving
                // right and at the left edge when moving left.
                if (screenX >= center >> 1 && screenX <= center + center / 2) {
                    int scrollX = region.scrollX;
                    if (!(geometry.widths[0] + scrollX >= region.width && dx >= 0 || scrollX <= 0 && dx <= 0)) {
                        region.scroll(-dx, 0);
                    }
                } else {
                    int scrollX = region.scrollX;
                    if (!(geometry.widths[0] + scrollX >= region.width && dx >= 0 || scrollX <= 0 && dx <= 0)) {
                        region.scroll(-dx / 2, 0);
                    }
                }

                this.moveClamped(dx, dy);
                // Landing happens only when the character is in a jump, moving down, and over a
                // ground tile. It snaps on top of that tile, clears the presses and resets the
                // step sprite to frame 0.
                if (this.pressCount != 0 && dy > 0 && tile != null && tileMap.tileAt(tile) == app.status.StatusCode.GROUND) {
                    int y = tile.pixelPosition.y - this.height;
                    this.setPosition(this.posX, y, this.posZ);
                    this.resetPresses();
                    this.effects[4].setFrame(0);
                }

                h2.EventHandler handler = app.tracking.MoveEvents.instance;
                app.tracking.MoveEventPool pool = app.tracking.MoveEventPool.instance;
                app.tracking.MoveEvent event;
                // The pooled event is taken and filled while holding the pool's lock, and it is
                // then fired outside the lock.
                synchronized (pool) {
                    event = pool.cache.take();
                    event.source = this;
                }
                handler.fire(event);
            }
        } catch (Exception exception) {
            synchronized (n6.LogUtil.class) {
                Log.i("org.tallezo", n6.LogFormatter.instance.format("move", "Exception", exception));
            }
        }
    }

    /**
     * Puts the level back to its start: all effect slots active, presses and timing cleared, start
     * position and initial state restored, HUD frame 0, and the tile map reset. regionChanged
     * makes the next tick reapply the region frames.
     */
    public final void restartLevel() {
        this.activeCount = this.stepCount;
        this.resetPresses();
        this.ticker.reset();
        this.setPosition(this.startX, this.startY, this.startZ);
        this.setState(this.initialState.get());
        this.hud.setFrame(0);
        this.regionChanged = true;
        ((app.tile.TileOwner) this.context.getHost()).getTileMap().reset();
    }

    @Override
    public synchronized void updateFrame(app.prisabex.core.Update update) throws Exception {
        s7.ObjectList queue = this.inputQueue;
        // The size is read once, so cells added during the loop wait for the next call. The queue
        // isn't cleared here.
        int count = queue.size;
        for (int index = 0; index < count; ++index) {
            s1.GridCell cell = (s1.GridCell) queue.get(index);
            int key = cell.key;
            // Each cell's key must be a valid index into actions, which initFields fills.
            this.actions[key].handle(update, cell);
        }
    }

    public int getScore() {
        throw null;
    }

    public void setScore(int score) {
        throw null;
    }
}
