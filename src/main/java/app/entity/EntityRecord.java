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

    public EntityRecord(CharWriter writer, item.ItemType type, int index) {
        this.writer = writer;
        this.type = type;
        this.index = index;
    }

    public CharWriter createWriter() {
        return writer;
    }
}
