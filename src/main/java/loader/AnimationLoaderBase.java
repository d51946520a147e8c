/*
 * Routes LoadTask's hooks through names subclasses can override: the final isLocked, loadAssets
 * and isValidId call isLoaded, loadStage and handlesType. The defaults of loadStage and
 * handlesType call the superclass versions directly, so nothing loops back into the final methods.
 */
package loader;

import geometry.Region;
import task.LoadTask;
import vector.anim.ImageCache;

/**
 * LoadTask under the names SpriteAnimationLoader uses: isLoaded, loadStage, handlesType, addRegion
 * and get.
 */
public class AnimationLoaderBase extends LoadTask {

    public AnimationLoaderBase(String name) {
        super(name);
    }

    /**
     * Defaults to true, so isLocked reports locked unless a subclass overrides this.
     */
    public boolean isLoaded() {
        return true;
    }

    @Override
    public final boolean isLocked() {
        return isLoaded();
    }

    public void loadStage(int stage) {
        super.loadAssets(stage);
    }

    @Override
    public final void loadAssets(int stage) {
        loadStage(stage);
    }

    public boolean handlesType(int type) {
        return super.isValidId(type);
    }

    @Override
    public final boolean isValidId(int type) {
        return handlesType(type);
    }

    public void addRegion(String key, Region region) {
        putSpriteFrame(key, region);
    }

    /**
     * Looks the key up in the shared ImageCache, not in this task.
     */
    public Object get(String key) {
        return ImageCache.instance.getObject(key);
    }
}
