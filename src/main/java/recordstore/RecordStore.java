/*
 * Keeps a named set of byte-array records keyed by integer id, with a version counter, a
 * last-modified time and the next id to hand out. A store is either read back from a stream in the
 * layout writeTo produces or created empty, and openRecordStore does one or the other through the
 * file manager and marks the store open. The mutating methods require the open flag, change the
 * table under the store's lock, save through the manager and then pass the event type to the
 * registered listeners.
 */
package recordstore;

import app.menu.MidletContextRegistry;
import app.menu.RecordStoreManager;

import device.DeviceServices;

import rms.RecordListener;
import rms.RecordStoreException;

import storage.FileRecordStoreManager;

import text.StringHelper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class RecordStore
{

    public RecordStore(FileRecordStoreManager manager, DataInputStream datainputstream)
    {
        records = new Hashtable();
        version = 0;
        lastModified = 0L;
        nextRecordId = 1;
        listeners = new Vector();
        // Any failure other than end of stream, such as an IOException, is rethrown unchecked; a
        // store built here stays closed until openRecordStore sets open.
        try
        {
            storage = manager;
            name = datainputstream.readUTF();
            version = datainputstream.readInt();
            lastModified = datainputstream.readLong();
            nextRecordId = datainputstream.readInt();
            try
            {
                // The loop ends when reading hits end of stream; a record cut short there is dropped.
                do
                {
                    int id = datainputstream.readInt();
                    int length = datainputstream.readInt();
                    byte data[] = new byte[length];
                    datainputstream.readFully(data, 0, length);
                    records.put(new Integer(id), data);
                } while(true);
            }
            catch(EOFException eofexception) { }
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public RecordStore(FileRecordStoreManager manager, String storeName)
    {
        records = new Hashtable();
        version = 0;
        lastModified = 0L;
        nextRecordId = 1;
        listeners = new Vector();
        storage = manager;
        // A 40-character name keeps only its first 32 characters.
        if(storeName.length() <= 32)
            name = storeName;
        else
            name = storeName.substring(0, 32);
        open = false;
    }

    public static RecordStore openRecordStore(String storeName)
    {
        FileRecordStoreManager manager = (FileRecordStoreManager)((DeviceServices)MidletContextRegistry.listener).recordStoreManager;
        manager.getClass();
        // The file name uses the full storeName plus ".rs", even when the store's own name is cut
        // to 32 characters.
        File file = new File(manager.getDirectory(), StringHelper.concat(storeName, ".rs"));
        RecordStore recordstore;
        try
        {
            recordstore = manager.readRecordStore(file);
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            // A missing file gives a new empty store, written out at once so that the file exists
            // on the next open.
            recordstore = new RecordStore(manager, storeName);
            manager.writeRecordStore(file, recordstore);
        }
        recordstore.open = true;
        // Registered under the file name, for example "scores.rs" for storeName "scores".
        manager.openStores.put(file.getName(), recordstore);
        return recordstore;
    }

    public final void closeRecordStore()
    {
        try
        {
            if(!open)
                throw new RecordStoreException();
            // Removes every listener, including those of enumerations made from this store, so
            // they stop reloading.
            Vector vector = listeners;
            if(vector != null)
                vector.removeAllElements();
            RecordStoreManager manager = storage;
            if(!open)
            {
                throw new RecordStoreException();
            } else
            {
                manager.getClass();
                open = false;
                return;
            }
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public final void addRecord(byte data[], int i)
        throws RecordStoreException
    {
        if(!open)
            throw new RecordStoreException();
        storage.getClass();
        // Lengths above 1048576 bytes are refused; a negative i makes the allocation throw, and an
        // i larger than data makes arraycopy throw, both before the table changes.
        if(i > 1048576)
            throw new RecordStoreException();
        // Only the first i bytes are kept, in a new array.
        byte copy[] = new byte[i];
        System.arraycopy(data, 0, copy, 0, i);
        synchronized(this)
        {
            records.put(new Integer(nextRecordId), copy);
            version++;
            // i now holds the id just assigned: with nextRecordId at 5, the record goes in under
            // 5, nextRecordId becomes 6 and listeners get event 1. Ids come only from this
            // counter, so this method does not hand out a deleted id again.
            i = nextRecordId++;
            lastModified = System.currentTimeMillis();
        }
        ((FileRecordStoreManager)storage).saveRecordStore(this);
        notifyListeners(1, i);
    }

    public final void deleteRecord(int recordId)
    {
        try
        {
            if(!open)
                throw new RecordStoreException();
            synchronized(this)
            {
                // A missing id raises RecordStoreException, which leaves the method unchecked
                // through sneakyThrow because it is not declared.
                if(records.remove(new Integer(recordId)) == null)
                    throw new RecordStoreException();
                version++;
                lastModified = System.currentTimeMillis();
            }
            ((FileRecordStoreManager)storage).saveRecordStore(this);
            notifyListeners(4, recordId);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public final int getRecordSize(int i)
        throws RecordStoreException
    {
        if(!open)
            throw new RecordStoreException();
        synchronized(this)
        {
            byte data[] = (byte[])records.get(new Integer(i));
            if(data == null)
                throw new RecordStoreException();
            // i is reused to hold the stored array's length.
            i = data.length;
        }
        return i;
    }

    public final byte[] getRecord(int recordId)
        throws RecordStoreException
    {
        synchronized(this)
        {
            // getRecordSize checks the open flag and the id; the lock is reentrant, so the nested
            // block and the second call run on the same thread without blocking.
            byte data[] = new byte[getRecordSize(recordId)];
            synchronized(this)
            {
                int size = getRecordSize(recordId);
                System.arraycopy(records.get(new Integer(recordId)), 0, data, 0, size);
            }
            // Event 2 reaches the listeners, but RecordEnumeration does not reload on it.
            notifyListeners(2, recordId);
            // A zero-length record comes back as null, not as an empty array.
            return data.length >= 1 ? data : null;
        }
    }

    public final RecordEnumeration enumerateRecords()
        throws RecordStoreException
    {
        if(!open)
            throw new RecordStoreException();
        else
            return new RecordEnumeration(this);
    }

    /**
     * Listeners receive only the event type; the record id is not passed on.
     */
    public final void notifyListeners(int event, int recordId)
    {
        System.currentTimeMillis();
        Vector vector = listeners;
        if(vector != null)
        {
            RecordListener listener;
            // Each listener is called in the loop's update step, right after nextElement has
            // fetched it.
            for(Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); listener.onRecordChange(event))
                listener = (RecordListener)enumeration.nextElement();

        }
    }

    /**
     * Writes the layout the stream constructor reads: name, version, lastModified and
     * nextRecordId, then id, length and bytes for each record in the table's key order; the
     * transient fields are not written.
     */
    public final void writeTo(DataOutputStream dataoutputstream)
        throws IOException
    {
        dataoutputstream.writeUTF(name);
        dataoutputstream.writeInt(version);
        dataoutputstream.writeLong(lastModified);
        dataoutputstream.writeInt(nextRecordId);
        Integer integer;
        byte data[];
        // The bytes are written in the update step, so each record's data follows its id and
        // length.
        for(Enumeration enumeration = records.keys(); enumeration.hasMoreElements(); dataoutputstream.write(data))
        {
            integer = (Integer)enumeration.nextElement();
            dataoutputstream.writeInt(integer.intValue());
            data = (byte[])records.get(integer);
            dataoutputstream.writeInt(data.length);
        }

    }

    // lets checked exceptions pass without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        // The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats the call as ending the method, although it always throws.
        throw (T)throwable;
    }

    public String name;
    public Hashtable records;
    /**
     * Goes up by one for each add or delete.
     */
    public int version;
    public long lastModified;
    /**
     * Starts at 1 for a new store.
     */
    public int nextRecordId;
    public transient RecordStoreManager storage;
    public transient boolean open;
    public transient Vector listeners;
}
