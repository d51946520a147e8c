/*
 * Keeps builders and descriptors in one list and picks an entry by a type number read from a
 * property table. Types start at 1, so type 1 selects the first entry added. The order of addLayer
 * and addView calls therefore fixes the mapping.
 */
package app.widget;

import android.util.Log;
import java.util.Hashtable;
import game.level.StageFactory;
import collection.ObjectList;
import logging.LogFormatter;
import logging.LogLock;
import service.Descriptor;
import service.Service;
import config.Sym;

public final class ElementFactory {
    public ObjectList store = new ObjectList();
    public static final ElementFactory INSTANCE = new ElementFactory();
    /**
     * A second, reassignable instance besides INSTANCE, each with its own store.
     */
    public static ElementFactory current = new ElementFactory();

    public Element create(Hashtable hashtable, int x, int y, int z) throws Exception {
        String message = "Hashtable: " + hashtable;
        LogFormatter formatter = LogFormatter.INSTANCE;

        synchronized (LogLock.class) {
            Log.i("org.tallezo", formatter.format("getInstance", message, null));
        }

        // A missing type key leaves typeKey null, and intValue then throws a NullPointerException.
        Integer typeKey = (Integer) hashtable.get(Component.TYPE_KEY);
        int type = typeKey.intValue();

        // This indexes the backing array directly and casts, so the entry in that slot must
        // implement ElementBuilder.
        ElementBuilder builder = (ElementBuilder) this.store.objects[type - 1];
        return builder.build(hashtable, x, y, z);
    }

    public void addLayer(StageFactory factory) {
        this.store.add(factory);
    }

    public void addView(Service service) {
        this.store.add(service);
    }

    public Descriptor getDescriptor(Hashtable hashtable) {
        // The key here is Sym.TYPE_KEY, not Component.TYPE_KEY, and the entry found must be a
        // Descriptor.
        int type = (Integer) hashtable.get(Sym.TYPE_KEY);
        return (Descriptor) this.store.objects[type - 1];
    }
}
