/*
 * Checks the record store that device services keep in the app's files. Record ids, sizes and data
 * must survive closing and reopening, and deleted or unknown ids must raise a record store
 * exception. Long names must be cut to 32 characters yet still reopen the same store. Enumerations
 * and listeners must see adds and deletes.
 */
package recordstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.menu.MidletContextRegistry;
import device.DeviceServices;
import rms.RecordStoreException;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Before
    public void start() {
        // as the game start sets it
        MidletContextRegistry.listener = new DeviceServices(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordsSurviveReopeningAndDeletedOrUnknownIdsAreRefused() throws Exception {
        RecordStore store = RecordStore.openRecordStore("scores");
        store.addRecord("first".getBytes(), 5);
        store.addRecord("second lap".getBytes(), 6);
        store.addRecord("third".getBytes(), 5);
        // Ids are handed out in order from 1, so the three adds get 1, 2 and 3; deleting 1 leaves
        // records 2 and 3.
        store.deleteRecord(1);
        store.closeRecordStore();

        store = RecordStore.openRecordStore("scores");
        // The second argument is the number of leading bytes stored. Storing 6 bytes of "second
        // lap" gives "second", and record 3 keeps all 5 bytes of "third".
        assertArrayEquals("second".getBytes(), store.getRecord(2));
        assertEquals(5, store.getRecordSize(3));
        // The next id is 4 after the highest id given, 3, even though record 1 is gone.
        assertEquals(4, store.nextRecordId);
        refused(store, 1);
        refused(store, 9);
        try {
            store.deleteRecord(9);
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof RecordStoreException);
        }
    }

    @Test
    public void longNameKeepsItsFileAndEnumerationHearsAddsAndDeletes() throws Exception {
        String name = "a-record-store-name-of-forty-characters!";
        RecordStore store = RecordStore.openRecordStore(name);
        // The long name is kept as 32 characters, yet reopening with the full name below finds the
        // same record.
        assertEquals(32, store.name.length());
        RecordEnumeration records = store.enumerateRecords();
        assertFalse(records.hasNextRecord());
        final List<Integer> events = new ArrayList<Integer>();
        // The lambda adds each int the listener is called with to the list, so events holds the
        // callbacks in order.
        store.listeners.addElement((rms.RecordListener) events::add);
        store.addRecord(new byte[] {7}, 1);
        store.addRecord(new byte[] {8}, 1);
        store.deleteRecord(1);
        // An enumeration made while the store was empty must return record 2, added later, and
        // skip the deleted record 1.
        assertEquals(2, records.nextRecord());
        assertFalse(records.hasNextRecord());
        // The listener gets one int per add and per delete; the test expects 1, 1 and then 4 for
        // two adds and a delete.
        assertEquals(List.of(1, 1, 4), events);
        store.closeRecordStore();

        store = RecordStore.openRecordStore(name);
        assertArrayEquals(new byte[] {8}, store.getRecord(2));
        assertTrue(store.open);
    }

    @Test
    public void anEnumerationReadToItsEndStaysEndedWhenARecordIsDeleted() throws Exception {
        RecordStore store = RecordStore.openRecordStore("laps");
        store.addRecord(new byte[] {1}, 1);
        store.addRecord(new byte[] {2}, 1);
        RecordEnumeration records = store.enumerateRecords();
        records.nextRecord();
        records.nextRecord();
        // Deleting a record after the enumeration has passed it must not make hasNextRecord true
        // again.
        store.deleteRecord(1);
        assertFalse(records.hasNextRecord());
        store.closeRecordStore();
    }

    /**
     * Passes only when getRecord throws RecordStoreException; any other exception fails the test.
     */
    private static void refused(RecordStore store, int id) {
        try {
            store.getRecord(id);
            fail();
        } catch (RecordStoreException expected) {
        }
    }
}
