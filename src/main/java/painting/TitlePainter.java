package painting;

import color.Colors;

import platform.GraphicsContext;

import vector.anim.BaseShape;

/**
 * The game's title, drawn as text centred on x; the extended mode draws it in the bright colour.
 */
public class TitlePainter extends BaseShape {

    public String title = "MiniPrisaBex";
    public boolean extended;

    public void applyExtendedMode() {
        extended = true;
    }

    @Override
    public void draw(GraphicsContext graphics, int x, int y) {
        graphics.setColor((extended ? Colors.instance.bright : Colors.instance.primary).rgb);
        graphics.drawString(title, x - graphics.getFont().stringWidth(title) / 2, y, 0);
    }
}
