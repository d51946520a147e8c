package resources;

import java.util.Hashtable;

import android.content.Context;
import messaging.MessageSink;

/**
 * Maps the code's resource paths ("/explosion_sprite_15_by_15.png", "resource:/wav/boss.wav")
 * to raw resource ids.
 */
public final class ResourcePathMap implements MessageSink {

    public static final ResourcePathMap INSTANCE = new ResourcePathMap();

    /** The application context the raw resources are read from; found on first use when unset. */
    public static Context context;

    public final Hashtable<String, Integer> ids = new Hashtable<String, Integer>();

    public void put(String path, int id) {
        ids.put(path, Integer.valueOf(id));
    }

    @Override
    public void send(String path, int id) {
        put(path, id);
    }

    /** The raw id registered for path; throws if none is. */
    public int get(String path) {
        Integer id = ids.get(path);
        if (id == null) {
            throw new IllegalArgumentException("No resource for " + path);
        }
        return id.intValue();
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("No context", e);
            }
        }
        return context;
    }
}
