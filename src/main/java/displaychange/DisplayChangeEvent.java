package displaychange;

/** The display changed; type tells how. */
public class DisplayChangeEvent extends events.Event {
    public int type;

    public DisplayChangeEvent(Object source, int type) {
        super(source);
        this.type = type;
    }
}
