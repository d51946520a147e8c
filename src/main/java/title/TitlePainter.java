/*
 * Paints a title screen by filling the canvas with the background colour and then drawing at the
 * centre of the upper third. draw loads the art for key from ImageCache once and keeps it in art.
 * reset drops that art, so the next draw fetches it again.
 */
package title;

import color.GameColor;

import platform.GraphicsContext;

import screen.Screen;

import vector.anim.CharWriter;
import vector.anim.Drawable;
import vector.anim.ImageCache;

/**
 * The title screen: its background colour, the title art of its key centred in the upper third,
 * and "Press Fire" under it.
 */
public class TitlePainter extends Screen implements Drawable {

    public final String key;
    public final GameColor background;
    public final GameColor foreground;
    public CharWriter art;

    public TitlePainter(String key, GameColor background, GameColor foreground) {
        this.key = key;
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public void paint(GraphicsContext graphics) {
        graphics.setColor(background.rgb);
        graphics.fillRect(0, 0, graphics.canvas.getWidth(), graphics.canvas.getHeight());
        draw(graphics, graphics.canvas.getWidth() / 2, graphics.canvas.getHeight() / 3);
    }

    public void draw(GraphicsContext graphics, int x, int y) {
        if (art == null) {
            try {
                art = ImageCache.instance.get(key).createRenderer();
            } catch (IllegalArgumentException e) {
                // When the cache throws IllegalArgumentException for the key, a
                // painting.TitlePainter is drawn in its place and kept as art.
                art = new painting.TitlePainter();
            }
        }
        art.draw(graphics, x, y);
        graphics.setColor(foreground.rgb);
        final String text = "Press Fire";
        // Centres the text on x by its font width, 60 pixels below the art's anchor.
        graphics.drawString(text, x - graphics.getFont().stringWidth(text) / 2, y + 60, 0);
    }

    public void reset() {
        art = null;
    }
}
