/*
 * Draws a width by height rectangle, shifted by offsetX and offsetY from the position passed to
 * draw, in the colour held in count.
 */
package sprites;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import vector.anim.CharWriter;

public final class RectSprite extends CharWriter
    implements Paintable
{

    public final void draw(GraphicsContext graphics, int x, int y)
    {
        switch(kind3)
        {
        // kind3 is final and the constructor sets it to 1, so every instance takes the outline
        // branch below; the fill branch runs only for kind3 0.
        case 0:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.fillRect(x + offsetX, y + offsetY, width, height);
            break;

        default:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.drawRect(x + offsetX, y + offsetY, width, height);
            break;
        }
    }

    /**
     * offsetX and offsetY shift the rectangle from the position passed to draw.
     */
    public RectSprite(int width, int height, int offsetX, int offsetY, SpriteState state)
    {
        super(0);
        kind3 = 1;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        setState(state);
    }

    public int width;
    public int height;
    /**
     * 0 selects a filled rectangle and any other value an outline.
     */
    public final int kind3;
    public int offsetX;
    public int offsetY;
}
