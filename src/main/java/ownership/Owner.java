package ownership;

import app.widget.Component;
import app.widget.Element;

/** The position of an element, linked back to it: element, and size (the element's width and height). */
public class Owner extends geometry.Location {
    public Element element;
    public Component size;
}
