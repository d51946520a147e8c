package app.health;

import platform.GraphicsContext;

import app.level.LevelElement;

import app.ui.Widget;

import app.widget.Element;

public final class HealthBar extends Widget implements HealthListener {
    public final Health health;
    public final Element level;
    public final BarRenderer sprite;

    public HealthBar(LevelElement element, Health health2, int i) throws Exception {
        BarRenderer barRenderer = new BarRenderer(element, i);
        this.level = element;
        this.sprite = barRenderer;
        this.health = health2;
        // Becoming the owner makes every setHealth call refresh the bar.
        health2.owner = this;
        onHealthChanged();
    }

    @Override
    public final void onHealthChanged() {
        BarRenderer barRenderer = sprite;
        Health health2 = health;
        // 30 of 60 health on a 40-wide element fills 20.
        int i = (health2.health * level.width) / health2.maxHealth;
        barRenderer.fillWidth = i;
        int i2 = barRenderer.level.width >> 2;
        // Tint by quarter of the width: over 3/4 full, over 1/2 high, over 1/4 medium, else low.
        barRenderer.tint = (i > i2 * 3 ? barRenderer.barSprites.full : i > i2 * 2 ? barRenderer.barSprites.high : i > i2 ? barRenderer.barSprites.medium : barRenderer.barSprites.low).color;
    }

    @Override
    public final void paint(GraphicsContext graphics) {
        sprite.draw(graphics, 0, 0);
    }
}
