/*
 * A menu painter that fills with a background color and then draws the wrapped item over that
 * fill.
 */
package app.prisabex.screens;

import color.Colors;
import painter.BasePainter;
import painter.Painter;
import painting.ColorPainter;
import platform.GraphicsContext;

public final class MenuEntry extends ColorPainter {

    public Painter item;
    public final int index;

    public MenuEntry(BasePainter menuItem, int index) {

        // Index 1 selects the alternate background, and any other index, including 0, uses the
        // normal one.
        super(index != 1 ? Colors.instance.background :
                Colors.instance.altBackground);

        this.index = index;
        this.item = menuItem;
    }

    @Override
    public final void draw(GraphicsContext graphics) {

        // The fill must come first, or it would cover the item.
        super.draw(graphics);

        this.item.draw(graphics);
    }
}
