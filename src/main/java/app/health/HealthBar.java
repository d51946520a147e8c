/*
 * A widget that keeps a BarRenderer in step with a Health record. It registers itself as the
 * health's owner, so each setHealth calls onHealthChanged, which recomputes the fill width and
 * colour. paint delegates to the renderer.
 */
package app.health;

import platform.GraphicsContext;

import app.level.LevelElement;

import app.ui.Widget;

import app.widget.Element;

public final class HealthBar extends Widget implements HealthListener {
    public final Health health;
    public final Element level;
    public final BarRenderer sprite;

    public HealthBar(LevelElement element, Health health, int location) throws Exception {
        BarRenderer barRenderer = new BarRenderer(element, location);
        this.level = element;
        this.sprite = barRenderer;
        this.health = health;
        // Replaces any earlier owner. The direct call below sizes and tints the bar before any
        // change arrives.
        health.owner = this;
        onHealthChanged();
    }

    @Override
    public final void onHealthChanged() {
        BarRenderer barRenderer = sprite;
        Health health2 = health;
        // Scales the element width by the health fraction using integer division: health 30 of 100
        // on width 40 gives 12. maxHealth must be nonzero.
        int fill = (health2.health * level.width) / health2.maxHealth;
        barRenderer.fillWidth = fill;
        int quarter = barRenderer.level.width >> 2;
        // Colour is chosen by quarters of the width. With width 40 the quarter is 10: fill over 30
        // is full, over 20 high, over 10 medium, and otherwise low, so 12 is medium.
        barRenderer.tint = (fill > quarter * 3 ? barRenderer.palette.full : fill > quarter * 2 ? barRenderer.palette.high : fill > quarter ? barRenderer.palette.medium : barRenderer.palette.low).color;
    }

    @Override
    public final void paint(GraphicsContext graphics) {
        sprite.draw(graphics, 0, 0);
    }
}
