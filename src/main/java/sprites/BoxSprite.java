package sprites;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import vector.anim.CharWriter;

/**
 * Draws an outline rectangle of the given width and height at the draw position, coloured from
 * count.
 */
public class BoxSprite extends CharWriter
    implements Paintable
{

    public final void draw(GraphicsContext graphics, int i, int j)
    {
        ((PaintDescriptor)descriptor).getClass();
        graphics.setColor(count);
        graphics.drawRect(i, j, width, height);
    }

    public BoxSprite(int i, int j, SpriteState state)
    {
        super(0);
        width = i;
        height = j;
        setState(state);
    }

    public int width;
    public int height;
}
