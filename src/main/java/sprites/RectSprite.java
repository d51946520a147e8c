package sprites;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import vector.anim.CharWriter;

public final class RectSprite extends CharWriter
    implements Paintable
{

    public final void draw(GraphicsContext graphics, int i, int j)
    {
        switch(kind3)
        {
        case 0:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.fillRect(i + offsetX, j + offsetY, width, height);
            break;

        default:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.drawRect(i + offsetX, j + offsetY, width, height);
            break;
        }
    }

    /**
     * k and l shift the rectangle from the position passed to draw.
     */
    public RectSprite(int i, int j, int k, int l, SpriteState state)
    {
        super(0);
        // kind3 is fixed at 1, so draw always outlines with drawRect.
        kind3 = 1;
        width = i;
        height = j;
        offsetX = k;
        offsetY = l;
        setState(state);
    }

    public int width;
    public int height;
    public final int kind3;
    public int offsetX;
    public int offsetY;
}
