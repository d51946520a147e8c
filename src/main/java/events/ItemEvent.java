package events;

/**
 * An element handed on from a queue (item).
 */
public class ItemEvent extends Event {

    public app.widget.Element item;

    public ItemEvent() {
        super(ItemEventHandler.getInstance());
    }
}
