package highscores;

import collection.ObjectList;
import java.util.Hashtable;
import recordstore.RecordEnumeration;
import recordstore.RecordStore;

/**
 * A table kept on the device: one record per entry ("time date name") in the record store named
 * by its id, read when the table is made and written after each change.
 */
public class LocalHighScores extends HighScores {
    public static final Hashtable cache = new Hashtable();

    public LocalHighScores(String id, String name, String column, ScoreOrder order) throws Exception {
        super(id, name, column, order);
        RecordStore store = RecordStore.openRecordStore(id);
        try {
            RecordEnumeration entries = store.enumerateRecords();
            while (entries.hasNextRecord()) {
                String[] entry = new String(store.getRecord(entries.nextRecord()), "UTF-8").split(" ", 3);
                add(new TimeRecord(0, entry[2], null, Long.parseLong(entry[0])), Long.parseLong(entry[1]));
            }
        } finally {
            store.closeRecordStore();
        }
    }

    public void save() {
        try {
            RecordStore store = RecordStore.openRecordStore(id);
            try {
                // Each delete reloads the enumeration, so the ids are taken first.
                RecordEnumeration entries = store.enumerateRecords();
                ObjectList ids = new ObjectList();
                while (entries.hasNextRecord()) {
                    ids.add(Integer.valueOf(entries.nextRecord()));
                }
                for (int i = 0; i < ids.size; i++) {
                    store.deleteRecord(((Integer) ids.get(i)).intValue());
                }
                for (int i = 0; i < records.size; i++) {
                    TimeRecord record = (TimeRecord) records.get(i);
                    byte[] data = (record.time + " " + record.date + " " + record.name).getBytes("UTF-8");
                    store.addRecord(data, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            synchronized (logging.LogLock.class) {
                android.util.Log.i("org.tallezo", logging.LogFormatter.INSTANCE.format("save", "Exception", e));
            }
        }
    }
}
