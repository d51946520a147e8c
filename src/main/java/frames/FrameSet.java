package frames;

/** A car's touch handlers and the touch cells held now. */
public final class FrameSet {
    public final core.BaseHandler[] handlers;
    public final collection.ObjectList cells = new collection.ObjectList();

    public FrameSet(core.BaseHandler[] handlers) {
        this.handlers = handlers;
    }
}
