package app.entity;

import vector.anim.CharWriter;

/**
 * What a spawned entity is made from: its drawing, the kind of item it is and, for a counted one,
 * the index of the counter it adds to.
 */
public class EntityRecord {

    public final CharWriter writer;
    public final item.ItemType type;
    public final int index;
    /** The image key of a record made before its image is loaded (a race's drop), else null. */
    public final String path;

    public EntityRecord(CharWriter writer, item.ItemType type, int index) {
        this.writer = writer;
        this.type = type;
        this.index = index;
        this.path = null;
    }

    public EntityRecord(String path, item.ItemType type, int index) {
        this.writer = null;
        this.type = type;
        this.index = index;
        this.path = path;
    }

    public CharWriter createWriter() {
        return path == null ? writer : vector.anim.ImageCache.instance.get(path).getImage();
    }
}
