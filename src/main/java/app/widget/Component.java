/*
 * Base visual item holding position, depth, size and visibility. setWidth and setHeight reject
 * negative values, and the constructor uses both. Position is stored unchecked and can be moved by
 * an offset or set outright. The default paint only writes a log message.
 */
package app.widget;

import android.util.Log;
import logging.LogFormatter;
import logging.LogLock;
import numbers.Curve;
import platform.GraphicsContext;

public class Component {
    public static final Integer TYPE_KEY = Curve.INSTANCE.valueOf(0);

    public int posX;
    public int posY;

    /**
     * Depth starts at 3 until setPosition replaces it.
     */
    public int posZ = 3;

    public int width;
    public int height;

    public boolean visible = true;

    public void paint(GraphicsContext g) {
        String text = "Not Implemented";
        LogFormatter formatter = LogFormatter.INSTANCE;
        // The log call is made while holding the LogLock class monitor, which the other logging
        // classes here also lock.
        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("paint", text, null));
        }
    }

    public Component(int _width, int _height) {
        setWidth(_width);
        setHeight(_height);
    }

    public void translate(int _dx, int _dy) {
        this.posX += _dx;
        this.posY += _dy;
    }

    public final void setHeight(int height) {
        // Zero is allowed, so EmptyComponent can be built with size 0 by 0.
        if (height < 0) {
            throw new IllegalArgumentException();
        }
        this.height = height;
    }

    public final void setWidth(int _width) {
        if (_width < 0) {
            throw new IllegalArgumentException();
        }
        this.width = _width;
    }

    public void setPosition(int _x, int _y, int _z) {
        this.posX = _x;
        this.posY = _y;
        this.posZ = _z;
    }

}
