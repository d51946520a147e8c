/*
 * Checks that the license installer copies two raw resources byte for byte into files under
 * data/init in the app's files directory. Device services are first registered as the midlet
 * context listener.
 */
package org.tallezo;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.menu.MidletContextRegistry;
import device.DeviceServices;

@RunWith(RobolectricTestRunner.class)
public class LicenseInstallerTest {

    @Test
    public void installLeavesBothFilesWithTheRawBytes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The installer is called with no context, so this registry listener is the only context
        // the test supplies.
        MidletContextRegistry.listener = new DeviceServices(context);
        LicenseInstaller.installLicenseData();
        File dir = new File(context.getFilesDir(), "data/init");
        assertArrayEquals(raw(context, R.raw.licenseinitdata), Files.readAllBytes(new File(dir, "licenseinitdata.dat").toPath()));
        assertArrayEquals(raw(context, R.raw.partner), Files.readAllBytes(new File(dir, "partner.txt").toPath()));
    }

    /**
     * Reads a raw resource fully and closes the stream through try-with-resources, even when the
     * read fails.
     */
    private static byte[] raw(Context context, int id) throws Exception {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }
}
