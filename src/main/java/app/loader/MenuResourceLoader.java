/*
 * After running InputDevice's load(), puts the menu icon drawable under the key "icon" in the
 * shared ResourcePathMap, then passes the select and error raw sounds and their path keys to
 * TableHelpers.sendMessage with AppState's sound object.
 */
package app.loader;

import sound.ErrorSoundId;
import sound.SelectSoundId;

import input.InputDevice;

import game.level.TableHelpers;

import org.tallezo.AppState;
import org.tallezo.R;

import resources.ResourcePathMap;

public final class MenuResourceLoader extends InputDevice {
    @Override
    public final void load() {
        super.load();
        ResourcePathMap ids = ResourcePathMap.INSTANCE;
        final AppState resource = AppState.INSTANCE;
        ids.put("icon", R.drawable.minispacewar_image_icon);
        TableHelpers.sendMessage(resource.sound, R.raw.select, ids, SelectSoundId.INSTANCE.path);
        TableHelpers.sendMessage(resource.sound, R.raw.error, ids, ErrorSoundId.INSTANCE.path);
    }

    public MenuResourceLoader() {
        super(1);
    }
}
