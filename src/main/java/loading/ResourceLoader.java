package loading;

import event.GestureData;

import java.util.Hashtable;

/**
 * The gesture data of each touch quadrant, by key: the cell of its last touch (at first its
 * corner cell; a game canvas puts each touch here).
 */
public final class ResourceLoader {

    public final Hashtable data = new Hashtable();

    public ResourceLoader() {
        data.put("first", new GestureData(0, 0));
        data.put("second", new GestureData(0, 2));
        data.put("third", new GestureData(2, 0));
        data.put("fourth", new GestureData(2, 2));
    }

    public GestureData load(Object key) throws Exception {
        final GestureData gestureData = (GestureData) data.get(key);
        if (gestureData == null) {
            throw new Exception("No Gesture Data: " + key);
        }
        return gestureData;
    }
}
