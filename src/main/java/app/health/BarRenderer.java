/*
 * Draws a health bar next to a level element. The constructor checks the location and picks a bar
 * thickness from the element's width. HealthBar sets fillWidth and tint, and draw fills a
 * rectangle at the element's position, ignoring its own x and y.
 */
package app.health;

import platform.GraphicsContext;

import app.level.LevelElement;

import app.palette.Palette;

import app.style.BarStyle;

import app.widget.Element;

import vector.anim.CharWriter;

public final class BarRenderer extends CharWriter {
    public final Palette palette = Palette.instance;
    public final BarStyle barStyle = BarStyle.instance;
    public int fillWidth;
    public Element level;
    public int location;
    public int sizeTier;
    public int tint;

    public BarRenderer(LevelElement element, int location) throws Exception {
        super(0);
        this.level = element;
        this.location = location;
        // Only 0 (below) and 2 (above) are accepted; any other value throws.
        if (location != 2 && location != 0) {
            throw new Exception("Location Not Valid");
        }
        int width = element.width;
        // The thickness tier becomes the rectangle height: width 50 gives 3, width 30 gives 2, and
        // 20 or less gives 1.
        if (width > 40) {
            this.sizeTier = 3;
        } else if (width > 20) {
            this.sizeTier = 2;
        } else {
            this.sizeTier = 1;
        }
    }

    @Override
    public final void draw(GraphicsContext graphics, int x, int y) {
        int left = level.owner.getX();
        BarStyle style = barStyle;
        style.getClass();
        graphics.setColor(tint);
        // location 2 places the bar above the element, 0 below it
        graphics.fillRect(left, (location == 2 ? level.owner.getY() - 4 : location == 0 ? level.owner.getY() + level.owner.size.height + 4 : -1) - 1, fillWidth, sizeTier);
    }
}
