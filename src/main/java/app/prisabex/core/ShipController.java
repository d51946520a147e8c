/*
 * A layer that drains a stored energy value on each update while paused, tints its screen
 * animation by the remaining energy, and draws that animation only while paused. togglePause adds
 * the layer to the layer manager or removes it, is rate-limited by frameTimer, and plays a sound
 * on each change. Energy comes in through addEnergy and takeEnergyBonus and goes out through the
 * drain in updateState. updateState also sets readyToFire, which draw uses to skip frames.
 */
package app.prisabex.core;

import animation.Animation;
import color.ColorSetter;
import color.ColoredAnimation;
import color.Colors;
import energy.EnergyHolder;
import geometry.Polygon;
import handler.LayerHandler;
import layers.PolygonLayer;
import position.ViewPosition;
import provider.ScreenProvider;
import sound.ActivateSound;
import sound.DeactivateSound;
import sound.SoundPlayer;
import time.GameTime;
import timing.TimeDelay;
import platform.GraphicsContext;
import vector.Vector3D;

public final class ShipController extends PolygonLayer implements EnergyHolder, ScreenProvider {

    public Animation screen;
    public int energy;
    /**
     * The threshold for the overloaded flicker, and the cap that takeEnergyBonus measures headroom
     * against.
     */
    public int maxEnergy = 2000;
    public boolean readyToFire;
    /**
     * Advances only on paused updates where energy is at or above maxEnergy.
     */
    public int frameCounter;
    public boolean paused;
    public final TimeDelay frameTimer = new TimeDelay(600);

    public ShipController(Animation screen, Polygon[] polygons, Vector3D vector3D) {
        super(polygons, vector3D, new ViewPosition());
        this.handler = new LayerHandler(this);
        this.screen = screen;
    }

    /**
     * Calls made before frameTimer allows are ignored, so rapid repeated calls toggle at most once
     * per delay.
     */
    public final void togglePause(LayerManager layerManager) {
        if (frameTimer.isTime(GameTime.instance.now)) {
            if (paused) {
                paused = false;
                // The controller is in the layer manager only while paused. It is appended on
                // pause and removed on resume.
                layerManager.remove(this);
                SoundPlayer.player.play(DeactivateSound.instance);

            } else {
                paused = true;
                layerManager.append(this);
                SoundPlayer.player.play(ActivateSound.instance);
            }
        }
    }

    @Override
    public final void updateState(LayerManager layerManager) {
        if (paused) {
            // Drains 50 per update while paused and clamps at zero, so 30 becomes 0, not -20.
            if (energy > 50) {
                energy -= 50;
            } else {
                energy = 0;
            }

            // The screen must be a ColoredAnimation, or this cast throws.
            ColorSetter animation = (ColoredAnimation) this.screen;
            // Thresholds from low to high are: below 50 bright, below 250 warning, below 1000
            // danger, otherwise primary. For example, 600 gives danger.
            animation.setColor(energy < 50 ? Colors.instance.bright : energy < 250 ? Colors.instance.warning :
                     energy < 1000 ? Colors.instance.danger : Colors.instance.primary);
            readyToFire = false;

            // Checked after the drain, so with maxEnergy 2000 the energy must have been at least
            // 2050 before this update.
            if (energy >= maxEnergy) {
                // Flicker: only every third frame while overloaded
                if (frameCounter % 3 == 0) {
                    readyToFire = true;
                }
                // Wrapping to zero before the int overflows keeps the counter non-negative for the
                // modulo test above.
                if (++frameCounter == Integer.MAX_VALUE) {
                    frameCounter = 0;
                }

            }
        }
    }

    @Override
    public final Animation getScreen() {
        return this.screen;
    }

    @Override
    public final void addEnergy(int n) {
        this.energy += n;
    }

    @Override
    public final int takeEnergyBonus() {
        this.energy += 20;
        int n = this.energy;
        if ((this.maxEnergy - n) < 0) {
            return 0;
        }

        return this.maxEnergy - n;
    }

    @Override
    public final void draw(GraphicsContext graphics) {
        // Skips drawing on frames where readyToFire is set, which hides the screen every third
        // update while overloaded.
        if (this.paused && !this.readyToFire) {
            this.screen.drawAt(graphics, this.x, this.y);
        }
    }

}
