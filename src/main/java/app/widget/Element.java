/*
 * A positioned, sized component built from a Bounds and tied to an Owner. The constructor copies
 * size and position from the bounds, stores half the width and height, and writes itself back into
 * the owner. By default it has type -1 and is not focusable, clickable or editable. It counts as a
 * container only when it is a ShipController. toString renders the debug fields through a
 * CharWriter.
 */
package app.widget;

import bind.Binding;
import app.prisabex.core.ShipController;
import geom.Bounds;
import geometry.Point;
import ownership.Owner;
import style.Style;
import style.Styles;
import vector.anim.CharWriter;

public class Element extends Component implements Styled {
    public final Binding binding = new Binding(this);
    /**
     * This is read from the runtime class, so a subclass reports its own name.
     */
    public final String className = getClass().getName();
    public int halfWidth;
    public int halfHeight;

    public Owner owner;

    public Element(Bounds bounds, Owner owner) {
        super(bounds.width, bounds.height);
        Point point = bounds.point;
        super.setPosition(point.getX(), point.getY(), point.getZ());
        // The right shift halves and rounds down, so width 15 gives 7. These halves are not
        // recomputed by a later setWidth or setHeight.
        this.halfWidth = this.width >> 1;
        this.halfHeight = this.height >> 1;
        this.owner = owner;
        // Both owner fields are set to this element, so owner must not be null.
        owner.element = this;
        owner.size = this;
    }

    @Override
    public Style[] getStyles() {
        return Styles.INSTANCE.defaults;
    }

    public void onUpdate() {
    }

    public String getName() {
        return this.className;
    }

    public int getType() {
        return -1;
    }

    /** The groups it belongs to: its type. */
    public int[] getGroups() {
        return new int[] {getType()};
    }

    public boolean isFocusable() {
        return false;
    }

    public boolean isClickable() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isContainer() {
        return (this instanceof ShipController);
    }

    public void writeDebugInfo(CharWriter _out) {
        _out.writeString("Name: ");
        _out.writeString(getName());
        _out.writeString(":");
        // The hex hash follows the name directly, with no separator before the Type label.
        _out.writeString(Integer.toHexString(hashCode()));
        
        _out.writeString("Type: ");
        _out.writeInt(getType());
        _out.writeString(" ");

        _out.writeString("x: ");
        _out.writeInt(this.posX);
        _out.writeString(" ");

        _out.writeString("y: ");
        _out.writeInt(this.posY);
        _out.writeString(" ");

        _out.writeString("z: ");
        _out.writeInt(this.posZ);
        _out.writeString(" ");

        _out.writeString("Width: ");
        _out.writeInt(this.width);
        _out.writeString(" ");

        _out.writeString("Height: ");
        _out.writeInt(this.height);
    }

    public String toString() {
        CharWriter _out = new CharWriter(2);
        writeDebugInfo(_out);
        return _out.toString();
    }
}
