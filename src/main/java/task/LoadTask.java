package task;

import sheets.SpriteFrame;
import vector.anim.ImageCache;
import vector.anim.RendererFactory;

/**
 * A queued load task. The loader runs loadAssets(priority) when isLocked() and isValidId(priority)
 * both hold; what it loads goes into ImageCache.instance under string keys.
 */
public class LoadTask extends state.Intermission {

    public final String label;
    public boolean loaded;

    public LoadTask(String label) {
        this.label = label;
    }

    /** True when the task may load now. */
    public boolean isLocked() {
        return true;
    }

    /** The base accepts only the load-all priority. */
    public boolean isValidId(int priority) {
        return priority == resource.loader.LoadPriority.INSTANCE.loadAll.value;
    }

    public void loadAssets(int priority) {
        loaded = true;
    }

    public void putAnimation(String key, Object factory) {
        ImageCache.instance.put(key, factory);
    }

    public RendererFactory getAnimation(String key) {
        return ImageCache.instance.get(key);
    }

    public void putSpriteFrame(String key, SpriteFrame frame) {
        ImageCache.instance.putFrame(key, frame);
    }

    /** A frame size goes to the frame sizes, anything else to the animations. */
    public void add(String key, Object value) {
        if (value instanceof SpriteFrame) {
            putSpriteFrame(key, (SpriteFrame) value);
        } else {
            putAnimation(key, value);
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
