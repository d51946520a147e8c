package sprites;

import paint.PaintDescriptor;

import platform.GraphicsContext;

import render.Paintable;
import render.SpriteState;

import java.lang.reflect.Array;

import vector.anim.CharWriter;
import input.InputReceiver;

public final class QuadSprite extends CharWriter
    implements Paintable, InputReceiver
{

    /**
     * Draws the segment set by the last pushPoint; before any push both endpoints are 0,0.
     */
    public final void draw(GraphicsContext graphics, int x, int y)
    {
        int previous[][] = prevPoints;
        ((PaintDescriptor)descriptor).getClass();
        graphics.setColor(count);
        graphics.drawLine(previous[0][0], previous[0][1], previous[1][0], previous[1][1]);
    }

    /** The colour to draw in. */
    @Override
    public void receive(Object value)
    {
        setState((SpriteState) value);
    }

    public QuadSprite(SpriteState state)
    {
        super(0);
        Class<Integer> primitiveType = int.class;
        // Two 2 by 2 buffers are swapped on each push, so adding a point allocates nothing.
        points = (int[][])Array.newInstance(primitiveType, 2, 2);
        prevPoints = (int[][])Array.newInstance(primitiveType, 2, 2);
        setState(state);
    }

    /**
     * The new segment starts where the previously pushed segment ended and ends at x, y.
     */
    public final void pushPoint(int x, int y, int z)
    {
        int current[][] = points;
        int previous[][] = prevPoints;
        current[0][0] = previous[1][0];
        current[0][1] = previous[1][1];
        current[1][0] = x;
        current[1][1] = y;
        // the filled buffer is drawn next, the old one is reused
        prevPoints = current;
        points = previous;
    }

    public int points[][];
    public int prevPoints[][];
}
