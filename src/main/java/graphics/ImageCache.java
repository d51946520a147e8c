package graphics;

import resources.Resources;

/**
 * The images of the growing blast, from the explosion sheets.
 */
public final class ImageCache {

    public static final ImageCache INSTANCE = new ImageCache();

    public final Image explosion = Resources.manager.getImage("/explosion_sprite_60_by_60.png");
    public final Image flare = Resources.manager.getImage("/explosion_sprite_30_by_30.png");
    public final Image burst = Resources.manager.getImage("/explosion_sprite_15_by_15.png");
    public final Image spark = burst;
}
