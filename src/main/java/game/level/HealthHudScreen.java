/*
 * Game scene that carries a HUD of health, lives, score and combo pieces drawn over the base
 * scene, plus a HUD panel fed by the scene's event queue. The constructor builds the HUD pieces,
 * the scene loader and the object pool. initHandlers, which refresh re-runs, registers the screen
 * as a listener and installs the sprite drawers. Damage arriving through updateProgress is scaled,
 * applied to counts and turned into points and meter intensity. processTick plays the death
 * timeline frame by frame, then either spends a life and rearms the ship or hands the level to
 * LevelCompleteHandler.
 */
package game.level;

import android.util.Log;

import java.util.Hashtable;

import app.appearance.Appearance;
import app.audio.SoundEffect;
import app.config.Settings;
import settings.DeviceKeys;
import app.device.DisplayKind;
import app.event.Event;
import app.game.Game;
import app.hud.HudListener;
import app.hud.HudPanel;
import app.hud.combo.ComboMeter;
import app.hud.health.HealthSprite;
import app.hud.life.LifeSprite;
import app.hud.range.MeterRange;
import app.hud.score.ScoreMeter;
import app.intensity.Intensity;
import app.level.LevelCompleteHandler;
import app.lifecycle.LifecycleHandler;
import app.listener.DisplayListener;
import app.listener.Listener;
import app.loader.LoaderBuilder;
import logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;
import app.pool.ObjectPool;
import app.primary.PrimaryShot;
import app.shot.ShotConfig;
import sound.SoundPlayer;
import app.prisabex.core.Scene;
import app.prisabex.core.ShipController;
import app.value.IntCache;
import app.weapon.SingleShotWeapon;
import platform.GraphicsContext;
import graphics.draw.SpriteDrawer;
import graphics.sprite.SpriteUtil;
import ui.keyboard.KeyMapping;
import ui.keyboard.KeyState;
import vector.anim.ImageCache;
import vector.anim.ShapeSource;

public final class HealthHudScreen extends GameScene
		implements HudListener, DisplayListener {

	/**
	 * Shared game object that collects the points awarded in updateProgress and processTick.
	 */
	public final Game game = Settings.game;
	/**
	 * Base point award, set to scoreFactor times 100; a factor of 3 gives 300, so a 7-unit award
	 * is 2100.
	 */
	public final int scoreUnit;
	public final HealthSprite healthSprite;
	public final LifeSprite lifeSprite;
	public final ScoreMeter scoreMeter;
	public final ComboMeter comboMeter;
	public final HudPanel hudPanel;

	{
		// Instance initializers run right after super(x, y) returns and before the remaining
		// constructor statements.
		scoreUnit = DeviceKeys.instance.scoreFactor.value.intValue() * 100;
	}

	public HealthHudScreen(int x, int y)
			throws Exception {
		super(x, y);
		final DeviceKeys deviceKeys = DeviceKeys.instance;
		// The health sprite is built over the inherited counts object, which updateProgress
		// damages and processTick restores, so it relies on super(x, y) having set counts.
		healthSprite = new HealthSprite(
				ImageCache.instance.get("/hud_health_10_by_10.png").create(),
				counts);
		// Lives start at 4 when the extraLives key is set and at 1 otherwise; the MeterRange gets
		// 4 as its second value in both cases.
		int lives = KeyState.instance.isSet(KeyMapping.instance.extraLives) ? 4 : 1;
		lifeSprite = new LifeSprite(
				ImageCache.instance.get("/hud_life_10_by_10.png").create(),
				new MeterRange(
						(short) lives,
						(short) 4));
		scoreMeter = new ScoreMeter();
		comboMeter = new ComboMeter();
		// The HUD panel reads from the inherited events queue; processInput switches it on or off
		// on every input pass.
		hudPanel = new HudPanel(events, 0);
		IntCache cache =
				IntCache.instance;
		Hashtable params = new Hashtable();
		// The table maps key 49 to itself.
		params.put(cache.get(49),
				cache.get(49));
		// The builder is created with 4 and given the one-entry table, this screen and the HUD
		// panel; its result becomes the scene loader.
		this.sceneLoader = new LoaderBuilder(4).load(
				params, this, hudPanel);
		// The pool size is 120 times the gap between the size setting's maximum and its value;
		// with max 5 and value 3 that is 240, and at the maximum it is 0.
		int count =
				(deviceKeys.size.max.intValue() -
				deviceKeys.size.value.intValue());
		pool = new ObjectPool(count * 120);
	}

	@Override
	public final void initHandlers() {
		Listener listener =
				Listener.instance;
		if (!listener.listeners.contains(this)) {
			listener.listeners.add(this);
		}
		// Both branches replace the drawers at the same six indices (1, 6, 5, 2, 48, 53); only the
		// second argument changes with the alternate appearance flag.
		if (Appearance.instance.alternate) {
			SpriteUtil[] handlers = spriteHandlers;
			handlers[1] = new SpriteDrawer(this, 10);
			handlers[6] = new SpriteDrawer(this, 5);
			handlers[5] = new SpriteDrawer(this, 8);
			handlers[2] = new SpriteDrawer(this, 6);
			handlers[48] = new SpriteDrawer(this, 7);
			handlers[53] = new SpriteDrawer(this, 9);

		} else {
			SpriteUtil[] handlers = spriteHandlers;
			handlers[1] = new SpriteDrawer(this, 17);
			handlers[6] = new SpriteDrawer(this, 11);
			handlers[5] = new SpriteDrawer(this, 14);
			handlers[2] = new SpriteDrawer(this, 13);
			handlers[48] = new SpriteDrawer(this, 0);
			handlers[53] = new SpriteDrawer(this, 2);
		}

	}

	@Override
	public final void onDisplayChanged(Event event) {
		try {
			// Holding the LogLock class monitor keeps formatting and writing this message from
			// interleaving with other code that locks on the same class.
			synchronized (LogLock.class) {
				Log.i("example.games", LogFormatter.instance.format(
						"onDisplayChangeEvent",
						"Start",
						null));
			}
			super.onDisplayChanged(event);
			healthSprite.onDisplayChanged(event);
			lifeSprite.onDisplayChanged(event);
			scoreMeter.onDisplayChanged(event);
			comboMeter.onDisplayChanged(event);

		} catch (Exception e) {
			synchronized (LogLock.class) {
				Log.i("example.games", LogFormatter.instance.format(
						"onDisplayChangeEvent",
						"Exception", e));
			}
		}
	}

	@Override
	public final void processInput(Scene scene) {
		try {
			super.processInput(scene);

			// Checked on every input pass, so the HUD panel follows isEnabled as soon as it
			// changes.
			if (this.isEnabled) {
				hudPanel.activate();
			} else {
				hudPanel.deactivate();
			}

		} catch (Exception e) {
			synchronized (LogLock.class) {
				Log.i("example.games", LogFormatter.instance.format(
						"processInput",
						"Exception", e));
			}
		}
	}

	@Override
	public final void setCombo(int combo) {
		// The combo is stored before update runs, so update sees the new value.
		comboMeter.combo = combo;
		comboMeter.update();
	}

	@Override
	public final void updateProgress(int progress) {
		// Entity slot 2 must hold a ShipController, or the cast throws ClassCastException.
		ShipController ship = (ShipController) this.entities[2];
		if (ship.paused) {
			// While the ship is paused, damage is scaled by its energy fraction and then halved;
			// 4000 at 50 of 100 energy gives 4000 * 50 / 100 / 2 = 1000. Multiplying before
			// dividing keeps integer precision.
			progress = ((progress * ship.energy) / ship.maxEnergy) / 2;

		}
		// The possibly scaled value is what counts receives and what the thresholds below test.
		counts.damage(progress);
		// Bands are checked from the top: above 6000 gives intense and 7 units, above 1800 strong
		// and 5, above 600 mild and 3, and above 200 a normal start and also 3; 200 or less awards
		// nothing. With scoreUnit 300, a value of 1000 gives mild and 900 points.
		if (progress > 6000) {
			meter.intense();
			game.addPoints(scoreUnit * 7);
		} else if (progress > 1800) {
			meter.strong();
			game.addPoints(scoreUnit * 5);
		} else if (progress > 600) {
			meter.mild();
			game.addPoints(scoreUnit * 3);
		} else if (progress > 200) {
			meter.start(Intensity.normal.value);
			game.addPoints(scoreUnit * 3);
		}
	}

	@Override
	public final int getStatus() {
		return scoreMeter.score;
	}

	@Override
	public final MeterRange getLifeMeter() {
		return lifeSprite.lives;
	}

	@Override
	public final int getProgress() {
		// Each call credits 300 times the display kind value to the score meter as a side effect,
		// then returns the fixed 300.
		addMeter(300 * DisplayKind.instance.value);

		return 300;
	}

	@Override
	public final void addMeter(int points) {
		scoreMeter.add(points);
	}

	@Override
	public final void processTick(Scene scene) {
		try {
			super.processTick(scene);
			// The death sequence runs only while counts reports not alive and the level is not
			// finished; the first such tick only switches to nextTimeline, and later ticks play
			// it.
			if (!this.counts.isAlive() && !this.finished) {
				if (started) {
					int index =
							timeline.getIndex();
					// Frame 0 awards 10 units and an intense meter; with scoreUnit 300 that is
					// 3000 points.
					if (index == 0) {
						SoundPlayer.instance.play(SoundEffect.levelStart);
						game.addPoints(scoreUnit * 10);
						meter.intense();
					}
					// Advances one frame per tick until the last frame, where the lives check
					// decides what follows.
					if (index < (timeline.getSize() - 1)) {
						timeline.nextFrame();
					} else {
						if (this.counts.isAlive()) {
							return;
						}
						// With a life left, health is restored, one life is spent, state is reset
						// and the primary weapon is replaced; clearing started means the next
						// death begins a fresh timeline.
						if (lifeSprite.lives.count > 0) {
							DebugLog.put("Heal",
									this,
									"processTick");
							counts.restore();
							lifeSprite.lives.decrease();
							resetState();
							LifecycleHandler lifecycle = new LifecycleHandler(this);
                            // The new primary gets a second config value of 1000 minus 50 per
                            // fireRate step; a fireRate of 4 gives 800.
                            this.weapons[0] = new
                                    SingleShotWeapon(
                                            ShapeSource.instance.factory, this, PrimaryShot.instance,
                                new ShotConfig(100 * 96,
                                            1000 - (50 * DeviceKeys.instance.fireRate.value.intValue()),
                                (short) 50), this, lifecycle);
                            this.started = false;
						} else {
							// With no lives left, finished is set so later ticks skip this block,
							// and the level is handed to LevelCompleteHandler.
							this.finished = true;
							LevelCompleteHandler.instance.handle(this);
						}
					}
				} else {
					// Swapping timelines here and playing from the next tick leaves the frame 0
					// handling to the following tick.
					this.timeline = nextTimeline;
					timeline.setIndex(0);
					started = true;
				}
			}
		} catch (Exception e) {
			synchronized (LogLock.class) {
				Log.i("example.games", LogFormatter.instance.format(
						"processTick",
						"Exception", e));
			}
		}
	}

	@Override
	public final void refresh() {
		// Re-running initHandlers rebuilds the drawers, while the listener check stops a second
		// registration.
		initHandlers();
	}

	@Override
	public final void draw(GraphicsContext canvas) {
		// The base scene is drawn first, so the HUD sprites are drawn over it.
		super.draw(canvas);
		healthSprite.draw(canvas);
		lifeSprite.draw(canvas);
		scoreMeter.draw(canvas);
		comboMeter.draw(canvas);
		// The sound queue items are painted last, on top of the HUD sprites.
		soundQueue.paintItems(canvas, 2, 50);
	}

	@Override
	public final void onFrameEnd() {
	}

	@Override
	public final HudPanel getHudPanel() {
		return hudPanel;
	}

}
