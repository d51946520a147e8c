/*
 * Event payload from a source object, carrying a label, a count, a colour style and an enabled
 * flag. count and enabled are final, while label and style can be reassigned after construction.
 */
package event;

import app.util.ValueHolder;

import color.BasicColor;

public final class StatusEvent extends ValueHolder {
    public final Integer count;
    public final Boolean enabled;
    public String label;
    public BasicColor style;

    public StatusEvent(Object source, String label, Integer count, BasicColor style, Boolean enabled) {
        super(source);
        this.label = label;
        this.count = count;
        this.style = style;
        this.enabled = enabled;
    }
}
