package app.entity;

import vector.anim.CharWriter;

/**
 * What a spawned entity is made from: its drawing.
 */
public class EntityRecord {

    public final CharWriter writer;

    public EntityRecord(CharWriter writer) {
        this.writer = writer;
    }

    public CharWriter createWriter() {
        return writer;
    }
}
