/*
 * Copies an Android raw resource into a file inside the app's files directory, at the init folder
 * string joined with the given name. The Context comes from the listener registered in
 * MidletContextRegistry, cast to DeviceServices.
 */
package files;

import android.content.Context;

import app.menu.MidletContextRegistry;
import app.storage.StorageDirs;

import device.DeviceServices;

import messaging.MessageSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * send(fileName, rawId) copies a raw resource into the app's init folder (StorageDirs.initDir).
 */
public final class FileStorage implements MessageSink {

    public static final FileStorage INSTANCE = new FileStorage();

    @Override
    public void send(String fileName, int rawId) {
        Context context = ((DeviceServices) MidletContextRegistry.listener).context;
        // The folder string and the file name are concatenated directly, so any path separator
        // between them must come from those strings.
        File file = new File(context.getFilesDir(), StorageDirs.instance.initDir + fileName);
        // The result of mkdirs is ignored; if the folder can't be made, opening FileOutputStream
        // fails and that failure goes through the catch below.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks and stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // send declares no checked exceptions, so any opening or copying failure is rethrown
            // unchecked after try-with-resources has closed both streams.
            throw new IllegalStateException(e);
        }
    }
}
