/*
 * Keeps a glyph set, a paint and a mode; each renderer request builds a new VectorShape over the
 * set's frames in that paint.
 */
package vector.anim;

import app.paint.Paint;
import glyph.GlyphSet;
import render.RenderMode;

/** Draws a glyph set's line frames in one colour. */
public final class GlyphRendererFactory implements RendererFactory {

    public final GlyphSet glyphs;
    public final Paint paint;
    public final RenderMode mode;

    public GlyphRendererFactory(GlyphSet glyphs, Paint paint, RenderMode mode) {
        this.glyphs = glyphs;
        this.paint = paint;
        this.mode = mode;
    }

    @Override
    public CharWriter createRenderer() {
        return new VectorShape(glyphs.frames, paint);
    }
}
