package icon;

import app.event.Event;

import lives.LifeCounter;

import platform.GraphicsContext;

import vector.anim.CharWriter;

/**
 * The lives left, one icon each, in a row at the top left under the health.
 */
public class LifeDisplay {

    public final CharWriter icon;
    public LifeCounter lives;
    public int x = 2;
    public int y = 32;

    public LifeDisplay(CharWriter icon, LifeCounter lives) {
        this.icon = icon;
        this.lives = lives;
    }

    public void onDisplayChanged(Event event) {
    }

    public void draw(GraphicsContext graphics) {
        for (int index = 0; index < lives.count; index++) {
            icon.draw(graphics, x + index * 12, y);
        }
    }
}
