package b5;

import app.widget.Element;

import geometry.Point;

/**
 * A point fixed to an element: the element's position plus an offset, read when asked.
 */
public class Key extends sensor.SensorState {

    public Element element;
    public Point offset;

    public Key() {
    }

    public Key(final Element element, final Point offset) {
        this.element = element;
        this.offset = offset;
    }

    public int getX() {
        return element.posX + offset.getX();
    }

    public int getY() {
        return element.posY + offset.getY();
    }

    public int getZ() {
        return element.posZ;
    }
}
