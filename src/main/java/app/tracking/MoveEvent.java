package app.tracking;

import app.util.ValueHolder;
import app.widget.Element;

/** A pooled move event: source moved; target and frame say whom and in which game frame. */
public class MoveEvent extends ValueHolder {
    public Object source;
    public Element target;
    public k1.Frame frame;

    public MoveEvent() {
        super(MoveEvents.instance);
    }
}
