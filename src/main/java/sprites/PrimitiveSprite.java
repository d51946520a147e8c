/*
 * Draws one of two shapes, chosen by the kind fixed at construction. Kind 0 draws the descriptor
 * as an image when it is one and a full ellipse outline otherwise, and any other kind draws a
 * rectangle outline, each sized width by height in the colour held in count. setTrack passes a new
 * state on to setState.
 */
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

public class PrimitiveSprite extends CharWriter
    implements Paintable, ColorAnimation, TrackAnimation
{

    public void draw(GraphicsContext graphics, int x, int y)
    {
        switch(kind2)
        {
        case 0:
            ((PaintDescriptor)descriptor).getClass();
            // The image branch runs only when descriptor is both a PaintDescriptor and an Image,
            // because the cast before it throws for anything else and getClass throws on null.
            if (descriptor instanceof Image) {
                graphics.drawImage(x, y, 0, (Image) descriptor);
                break;
            }
            graphics.setColor(count);
            graphics.drawArc(x, y, width, height, sweepAngle);
            break;

        default:
            ((PaintDescriptor)descriptor).getClass();
            graphics.setColor(count);
            graphics.drawRect(x, y, width, height);
            break;
        }
    }

    /** The colour, or the image drawn instead of the arc. */
    @Override
    public void setTrack(SpriteState state)
    {
        setState(state);
    }

    public PrimitiveSprite(int width, int height, int shapeKind, SpriteState state)
    {
        super(0);
        kind2 = shapeKind;
        // Both branches do the same setup, so every kind gets a 360 sweep and width by height as
        // its size.
        switch(shapeKind)
        {
        default:
            AngleTable.instance.getClass();
            sweepAngle = 360;
            this.width = width;
            this.height = height;
            setState(state);
            break;

        case 1:
            AngleTable.instance.getClass();
            sweepAngle = 360;
            this.width = width;
            this.height = height;
            setState(state);
            break;
        }
    }

    /**
     * 0 selects the arc or image branch in draw; every other value selects the rectangle.
     */
    public final int kind2;
    public int width;
    public int height;
    public final int sweepAngle;
}
