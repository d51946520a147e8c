/*
 * Stores each record store as a file in one directory, read and written through data streams.
 * readRecordStore builds a store from a file, writeRecordStore writes one out, and saveRecordStore
 * picks the file: the key the store sits under in openStores, or else the store's name plus .rs.
 * getDirectory creates the directory on every call, so it need not exist beforehand. IO failures
 * while writing or closing surface as IllegalStateException.
 */
package storage;

import app.menu.RecordStoreManager;

import recordstore.RecordStore;

import text.StringHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps each record store in one file of its directory; openStores maps a file name to its open store.
 */
public final class FileRecordStoreManager implements RecordStoreManager {

    public final Hashtable openStores = new Hashtable();
    public final File directory;

    public FileRecordStoreManager(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        directory.mkdirs();
        return directory;
    }

    /**
     * A missing file throws FileNotFoundException before any stream exists; once opened, the
     * stream is closed even if the RecordStore constructor fails.
     */
    public RecordStore readRecordStore(File file) throws FileNotFoundException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            return new RecordStore(this, in);
        } finally {
            close(in);
        }
    }

    public void writeRecordStore(File file, RecordStore store) {
        DataOutputStream out = null;
        try {
            // Opening the file can throw FileNotFoundException, an IOException, so it is wrapped
            // too; out then stays null and close skips it.
            out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            store.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            close(out);
        }
    }

    /**
     * The file keeps the full name given to openRecordStore, while store.name may be cut to 32 characters.
     */
    public void saveRecordStore(RecordStore store) {
        // Matches by identity, not by name, so two open stores with equal names still go to their
        // own files.
        Enumeration names = openStores.keys();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            if (openStores.get(name) == store) {
                writeRecordStore(new File(getDirectory(), name), store);
                return;
            }
        }
        // Fallback for a store not in openStores: a store named scores is written to scores.rs.
        writeRecordStore(new File(getDirectory(), StringHelper.concat(store.name, ".rs")), store);
    }

    private static void close(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
