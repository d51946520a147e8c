/*
 * Draws an ellipse outline of width by height with a 360 sweep, shifted by offsetX and offsetY, in
 * the colour held in count.
 */
package sprites;

import app.angle.AngleTable;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.SpriteState;

public final class ArcSprite extends PrimitiveSprite
{

    /**
     * offsetX and offsetY shift the arc from the draw position.
     */
    public ArcSprite(int width, int height, int offsetX, int offsetY, SpriteState state)
    {
        // ArcSprite's own draw replaces the base one, so the kind 0 passed here does not choose
        // the shape.
        super(width, height, 0, state);
        AngleTable.instance.getClass();
        sweepAngle2 = 360;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final void draw(GraphicsContext graphics, int x, int y)
    {
        ((PaintDescriptor)descriptor).getClass();
        graphics.setColor(count);
        graphics.drawArc(x + offsetX, y + offsetY, width, height, sweepAngle2);
    }

    public final int sweepAngle2;
    public int offsetX;
    public int offsetY;
}
