/*
 * Wraps an opened record store so records can be deleted and the store closed.
 */
package storage;

import recordstore.RecordStore;

/** A record store opened by name (recordstore.RecordStore, created if absent). */
public class RecordFile {
    public final RecordStore store;

    /**
     * Package-private; outside code gets instances through open.
     */
    RecordFile(RecordStore store) {
        this.store = store;
    }

    public static RecordFile open(String name) {
        return new RecordFile(RecordStore.openRecordStore(name));
    }

    /**
     * A failed delete is only logged, so callers never see the exception.
     */
    public void delete(int recordId) {
        try {
            store.deleteRecord(recordId);
        } catch (Exception e) {
            logging.DebugLog.error("Exception", this, "delete", e);
        }
    }

    public void close() {
        store.closeRecordStore();
    }
}
