package h6;

import app.widget.Element;

/**
 * Where the owner's shots start: the middle of its front, a third down.
 */
public final class FireCallback extends control.ControlParams {

    public final Element owner;

    public FireCallback(final Element owner) {
        this.owner = owner;
    }

    public int getX() {
        return owner.posX + owner.halfWidth;
    }

    public int getY() {
        return owner.posY + owner.height / 3;
    }

    public int getZ() {
        return owner.posZ;
    }
}
