package sprites;

import app.angle.AngleTable;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import vector.anim.CharWriter;
import graphics.Image;
import graphics.TrackAnimation;
import color.ColorAnimation;

/**
 * Kind 0 draws an arc, any other kind an outline rectangle, both in the colour taken from count.
 */
public class PrimitiveSprite extends CharWriter
    implements Paintable, ColorAnimation, TrackAnimation
{

    public void draw(GraphicsContext graphics, int i, int j)
    {
        switch(kind2)
        {
        case 0:
            ((PaintDescriptor)descriptor).getClass();
            if (descriptor instanceof Image) {
                graphics.drawImage(i, j, 0, (Image) descriptor);
                break;
            }
            graphics.setColor(count);
            graphics.drawArc(i, j, width, height, sweepAngle);
            break;

        default:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.drawRect(i, j, width, height);
            break;
        }
    }

    /** The colour, or the image drawn instead of the arc. */
    @Override
    public void setTrack(SpriteState state)
    {
        setState(state);
    }

    public PrimitiveSprite(int i, int j, int k, SpriteState state)
    {
        super(0);
        kind2 = k;
        // Both branches do the same setup, so every kind gets a 360 sweep and i by j as its size.
        switch(k)
        {
        default:
            AngleTable.instance.getClass();
            sweepAngle = 360;
            width = i;
            height = j;
            setState(state);
            break;

        case 1:
            AngleTable.instance.getClass();
            sweepAngle = 360;
            width = i;
            height = j;
            setState(state);
            break;
        }
    }

    public final int kind2;
    public int width;
    public int height;
    public final int sweepAngle;
}
