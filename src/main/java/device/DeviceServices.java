/*
 * Holds the Android context and a file record store manager, both set once at construction.
 */
package device;

import android.content.Context;

import app.menu.ContextListener;
import app.menu.RecordStoreManager;

import storage.FileRecordStoreManager;

/**
 * What the start hands the program through MidletContextRegistry.listener.
 */
public final class DeviceServices implements ContextListener {

    public final Context context;
    public final RecordStoreManager recordStoreManager;

    public DeviceServices(Context context) {
        this.context = context;
        // Records are stored under the context's app-private files directory.
        this.recordStoreManager = new FileRecordStoreManager(context.getFilesDir());
    }
}
