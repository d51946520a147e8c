package app.paint;

import paint.PaintDescriptor;

/**
 * A colour to draw with. Its names (colors.Color, color.GameColor, colors.BasicColor,
 * palette.PaletteColor, render.SpriteState) extend it down to color.BasicColor, the one that is made.
 */
public class Paint implements PaintDescriptor {

    public final int rgb;
    public final int value;
    public final int color;
    public int paintOptions;

    public Paint(int rgb) {
        this.rgb = rgb;
        this.value = rgb;
        this.color = rgb;
        this.paintOptions = rgb;
    }
}
