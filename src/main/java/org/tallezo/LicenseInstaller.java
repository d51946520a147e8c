/*
 * Passes two raw resources, each with a target file name, to TableHelpers.sendMessage along with
 * the shared FileStorage and the app's sound object.
 */
package org.tallezo;

import files.FileStorage;

import game.level.TableHelpers;

public final class LicenseInstaller {

    public static void installLicenseData() {
        FileStorage pack = FileStorage.INSTANCE;
        AppState appState = AppState.INSTANCE;

        TableHelpers.sendMessage(appState.sound, R.raw.licenseinitdata, pack, "licenseinitdata.dat");
        TableHelpers.sendMessage(appState.sound, R.raw.partner, pack, "partner.txt");
    }
}
