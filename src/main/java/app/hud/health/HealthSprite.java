package app.hud.health;

import app.event.Event;
import app.health.Health;

import color.Colors;

import platform.GraphicsContext;

import vector.anim.CharWriter;

/**
 * The health icon at the left, under the parts, and a bar as long as the health left.
 */
public class HealthSprite {

    public final CharWriter icon;
    public final Health health;

    public HealthSprite(CharWriter icon, Health health) {
        this.icon = icon;
        this.health = health;
    }

    public void onDisplayChanged(Event event) {
    }

    public void draw(GraphicsContext graphics) {
        icon.draw(graphics, 2, 18);
        graphics.setColor(Colors.instance.danger.rgb);
        graphics.drawRect(14, 19, 60, 7);
        graphics.fillRect(14, 19, 60 * health.health / Math.max(1, health.maxHealth), 7);
    }
}
