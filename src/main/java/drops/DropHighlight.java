package drops;

import platform.GraphicsContext;
import vector.anim.BaseShape;

/** The highlight drawn around a drop: a 20 by 20 outline in the highlight colour. */
public final class DropHighlight extends BaseShape {

    @Override
    public void draw(GraphicsContext g, int x, int y) {
        g.setColor(color.Colors.instance.highlight.rgb);
        g.drawRect(x, y, 20, 20);
    }
}
