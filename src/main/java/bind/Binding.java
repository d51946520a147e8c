package bind;

import app.widget.Element;

/** Binds something to one element. */
public class Binding {
    public final Element element;

    public Binding(Element element) {
        this.element = element;
    }
}
