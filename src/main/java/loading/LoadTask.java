package loading;

import app.widget.Element;
import geometry.Point;

/** A resource to load at a point of an element (ResourceLoader.loadResource makes one per point). */
public class LoadTask extends b5.Key {

    public LoadTask(Element info, Point point) {
        super(info, point);
    }
}
