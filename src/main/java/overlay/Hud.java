/*
 * Draws a 100-pixel health bar and one box per life at a given offset, reading health and lives
 * from the owning screen on each paint. A frame counter cycles through count frames.
 */
package overlay;

import app.game.GameScreen;

import java.util.Hashtable;

import platform.GraphicsContext;

/**
 * The player's HUD: under the weapon row, a health bar and a box per life left. Its frame follows
 * the player's facing.
 */
public class Hud extends vector.anim.BaseShape implements vector.anim.Indexed {

    public final GameScreen owner;
    public final Hashtable properties;
    public final Object listener;
    public final int count;
    public int frame;

    public Hud(final int count, final Hashtable properties, final GameScreen owner, final Object listener) {
        this.count = count;
        this.properties = properties;
        this.owner = owner;
        this.listener = listener;
    }

    public int getLength() {
        return count;
    }

    public int getIndex() {
        return frame;
    }

    public void seek(final int index) {
        frame = index;
    }

    public void step() {
        // Wraps to 0 after the last frame; with count 4, frame 3 steps to 0.
        frame = (frame + 1) % count;
    }

    public int getSize() {
        return count;
    }

    public void paint(final GraphicsContext graphics, final int x, final int y) {
        final app.health.Health health = owner.getHealth();
        graphics.setColor(0x404040);
        graphics.fillRect(x + 3, y + 18, 100, 6);
        // Green only while health is above a quarter of the maximum: 30 of 100 gives 120 > 100,
        // which is green; 25 gives 100, which is red.
        graphics.setColor(health.health * 4 > health.maxHealth ? 0x00C000 : 0xFF2020);
        // The bar's width is health as a percentage of 100 pixels; 30 of 60 gives 50.
        graphics.fillRect(x + 3, y + 18, health.health * 100 / health.maxHealth, 6);
        final lives.LifeCounter lives = owner.getLifeCounter();
        graphics.setColor(0xFFFFFF);
        // A null life counter draws no boxes; each box is 10 pixels wide and starts 12 pixels
        // after the previous one.
        for (int index = 0; lives != null && index < lives.count; index++) {
            graphics.fillRect(x + 3 + index * 12, y + 27, 10, 10);
        }
    }
}
