package color;

/** Carries the new colour to color change listeners; the source is the event's value. */
public class ColorChangeEvent extends events.Event {

    public colors.BasicColor color;

    public ColorChangeEvent(Object source) {
        super(source);
    }
}
