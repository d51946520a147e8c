package command;

import app.widget.Element;

/** A named command about an element, from source. */
public class CommandEvent extends events.Event {
    public final String name;
    public Element element;

    public CommandEvent(Object source, String name) {
        super(source);
        this.name = name;
    }
}
