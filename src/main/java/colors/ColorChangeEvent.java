/*
 * Event whose constructor only passes its source to color.ColorChangeEvent.
 */
package colors;

public final class ColorChangeEvent extends color.ColorChangeEvent {

    public ColorChangeEvent(Object source) {
        super(source);
    }
}
