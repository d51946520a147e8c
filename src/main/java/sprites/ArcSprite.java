package sprites;

import app.angle.AngleTable;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.SpriteState;

public final class ArcSprite extends PrimitiveSprite
{

    /**
     * k and l shift the arc from the draw position; the width and height come from i and j.
     */
    public ArcSprite(int i, int j, int k, int l, SpriteState state)
    {
        super(i, j, 0, state);
        AngleTable.instance.getClass();
        sweepAngle2 = 360;
        offsetX = k;
        offsetY = l;
    }

    /**
     * Draws its own full 360 sweep instead of the base class switch.
     */
    public final void draw(GraphicsContext graphics, int i, int j)
    {
        ((PaintDescriptor)descriptor).getClass();
        graphics.setColor(count);
        graphics.drawArc(i + offsetX, j + offsetY, width, height, sweepAngle2);
    }

    public final int sweepAngle2;
    public int offsetX;
    public int offsetY;
}
