/*
 * Holds a snapshot of a store's records as id and data pairs and hands out their ids one at a time
 * through nextRecord. reload rebuilds the snapshot from the store's table and sorts it when a
 * comparator is set. The listener registered on the store calls reload on the store's add and
 * delete events, so the list follows the store while iteration is under way.
 */
package recordstore;

import rms.RecordListener;
import rms.RecordStoreException;

import sorting.RecordComparator;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

public final class RecordEnumeration
{
    public final class Record
    {

        public int id;
        public byte data[];

        public Record(int id, byte data[])
        {
            this.id = id;
            this.data = data;
        }
    }


    public RecordEnumeration(RecordStore recordstore)
    {
        records = new Vector();
        listener = new RecordListener() {
            public final void onRecordChange(int event)
            {
                // events 1, 3 and 4 change the set of records
                if(event == 1 || event == 3 || event == 4)
                    reload();
            }
        };
        store = recordstore;
        comparator = null;
        // The list is filled before the listener is registered, and comparator is still null here,
        // so this first snapshot keeps the table's key order.
        reload();
        RecordListener listener1 = listener;
        if(!recordstore.listeners.contains(listener1))
            recordstore.listeners.addElement(listener1);
    }

    public final int nextRecord()
        throws RecordStoreException
    {
        // Reading past the end raises RecordStoreException.
        if(index >= records.size())
            throw new RecordStoreException();
        int id = ((Record)records.elementAt(index)).id;
        index++;
        return id;
    }

    public final boolean hasNextRecord()
    {
        return index < records.size();
    }

    public final void reload()
    {
        // index is not reset, so after a reload the cursor keeps its numeric position in the
        // rebuilt list.
        records.removeAllElements();
        Enumeration enumeration = store.records.keys();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Object key = enumeration.nextElement();
            byte data[] = (byte[])store.records.get(key);
            records.add(new Record(((Integer)key).intValue(), data));
        } while(true);
        if(comparator != null)
            Collections.sort(records, new Comparator() {

                public final int compare(Object obj, Object obj1)
                {
                    int i = comparator.compare(((Record)obj).data, ((Record)obj1).data);
                    // Only a result of exactly 1 sorts obj after obj1; any other nonzero result,
                    // for example 2, counts as -1 and sorts it first.
                    return i == 0 ? ((byte) (0)) : ((byte)(i != 1 ? -1 : 1));
                }
            }
);
    }

    public RecordStore store;
    public RecordComparator comparator;
    public Vector records;
    public RecordListener listener;
    public int index;

}
