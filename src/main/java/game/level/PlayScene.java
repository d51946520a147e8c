/*
 * Player scene that turns hits into health damage plus a screen shake sized by the hit. Once
 * health runs out, it plays a death animation tick by tick and then either spends a life or ends
 * the game. onUpdate carries this sequence across ticks in dying and gameOver, and the HUD and
 * getLives share one LifeCounter.
 */
package game.level;

import android.util.Log;

import java.util.Hashtable;

import app.screen.ItemPoolLoader;
import app.prisabex.core.LayerManager;
import app.prisabex.core.ShipController;
import app.animation.AnimationDirections;

import audio.ExplosionSound;
import config.ControlType;
import config.ControllerFactory;
import config.Sym;
import core.Game;
import hud.LifeDisplay;
import input.InputAdapter;
import lives.LifeCounter;
import logging.LogFormatter;
import logging.LogLock;
import settings.DeviceKeys;
import sound.SoundPlayer;
import timing.TimeDelay;
import vector.anim.ImageCache;

public final class PlayScene extends GameScene {
    public LifeDisplay hudSprite = new LifeDisplay(
            ImageCache.instance.getAnimationFactory("/hud_life_10_by_10.png").create(),
            new LifeCounter((short) 1, (short) 3));
    
    public PlayScene(int x, int y) throws Exception {
        super(x, y);
        ControllerFactory factory = new ControllerFactory(10);
        Hashtable params = Game.newParams();
        params.put(Sym.controlKey, ControlType.DEFAULT);
        inputController = factory.create(params, this, new InputAdapter(inputState));
        DeviceKeys keys = DeviceKeys.instance;
        // The delay shrinks as difficulty rises: max 5 and value 3 give delta 2 and a delay of 40
        // * 2 = 80; at max difficulty it is 0.
        int delta = keys.difficulty.maxValue.intValue() - keys.difficulty.value.intValue();
        recoveryDelay = new TimeDelay(40 * delta);
    }
    
    @Override
    public void drawEntities(LayerManager ctx) throws Exception {
        super.drawEntities(ctx);
        inputState.update();
    }
    
    @Override
    public void setResidual(int residual) {
    }
    
    @Override
    public LifeCounter getLives() {
        return hudSprite.lives;
    }
    
    @Override
    public void setMode(int mode) {
    }
    
    @Override
    public void updateProgress(int delta) {
        ShipController ship = (ShipController) components[2];
        int damage = delta;
        // A paused ship takes damage scaled by its energy share and then halved: delta 4000 with
        // energy 50 of 100 gives 4000 * 50 / 100 / 2 = 1000.
        if (ship.paused) {
            damage = delta * ship.energy / ship.maxEnergy / 2;
        }
        health.damage(damage);
        // Thresholds are checked from the largest down, so at most one shake fires; damage of 200
        // or less gives none.
        if (damage > 6000) {
            screenShake.shakeHeavy();
        } else if (damage > 1800) {
            screenShake.shakeMedium();
        } else if (damage > 600) {
            screenShake.shakeLight();
        } else if (damage > 200) {
            screenShake.shakeToward(AnimationDirections.INSTANCE.up);
        }
    }
    
    @Override
    public void onUpdate(LayerManager ctx) {
        try {
            super.onUpdate(ctx);
            boolean active = true;
            // With health gone, active equals gameOver, so the death sequence runs only until the
            // game is over.
            if (!health.isAlive()) {
                active = gameOver;
            }
            if (!active) {
                if (dying) {
                    int idx = currentAnimation.getFrame();
                    // Frame 0 marks the start of the death sequence, so the explosion sound and
                    // heavy shake play once per death.
                    if (idx == 0) {
                        SoundPlayer.instance.play(ExplosionSound.instance);
                        screenShake.shakeHeavy();
                    }
                    if (idx < currentAnimation.getLength() - 1) {
                        currentAnimation.nextFrame();
                    } else if (!health.isAlive()) {
                        boolean hasLives = hudSprite.lives.count > 0;
                        if (hasLives) {
                            health.restore();
                            hudSprite.lives.decrement();
                            resetState();
                            dying = false;
                        } else {
                            gameOver = true;
                            ItemPoolLoader.instance.onGameOver(this);
                        }
                    }
                } else {
                    // The first dead tick only arms the sequence at frame 0, and the following
                    // ticks play it.
                    currentAnimation = deathAnimation;
                    currentAnimation.setFrame(0);
                    dying = true;
                }
            }
        } catch (Exception e) {
            // A failing tick is logged, not rethrown, and the LogLock monitor serialises the log
            // call.
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("processTick", "Exception", e));
            }
        }
    }
    
    @Override
    public int getStatus() { return 0; }
}
