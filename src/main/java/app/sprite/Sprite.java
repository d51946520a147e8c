package app.sprite;

import vector.anim.CharWriter;

/**
 * An element of an image placed at a point: drawable is what it draws, offsetX/offsetY shift it
 * from its location; the world times it with update and addTime.
 */
public abstract class Sprite extends app.widget.Element {

    public Object image;
    public boolean triggered;
    public Object handler;
    public int offsetX;
    public int offsetY;
    public int[] groups;
    public CharWriter drawable;
    public CharWriter activeDrawable;

    public Sprite(Object image, app.world.World box, app.geom.Bounds point) {
        super(box, new ownership.Owner());
        this.image = image;
        owner.x = point.getX();
        owner.y = point.getY();
        owner.z = point.getZ();
    }

    /** Places it so that x, y is its centre point (owner); setPosition overrides call this. */
    public void setLocation(int x, int y, int z) {
        posX = x - offsetX;
        posY = y - offsetY;
        posZ = z;
        if (owner != null) {
            owner.x = x;
            owner.y = y;
            owner.z = z;
        }
    }

    public abstract int getRemaining();

    public abstract void update(app.prisabex.core.Tick tick);

    public abstract void addTime(int time);
}
