package app.entity;

import vector.anim.CharWriter;

/**
 * A spawned thing of a level (a layer of its world): where it is, the record it was made from and
 * its drawing.
 */
public class Entity extends world.Layer implements layer.Entity {

    public EntityRecord record;
    public CharWriter writer;
    public boolean active;
    public int x;
    public int y;
    public int z;

    public void setPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
