package h2;

import app.widget.Element;

import java.util.Hashtable;

import vector.anim.CharWriter;

/**
 * A weapon a ship drops: its kind, icon and image; createSprite makes the dropped element.
 */
public abstract class Weapon {

    public final String type;
    public final Icon icon;
    public final CharWriter image;

    public Weapon(String type, Icon icon, CharWriter image) {
        this.type = type;
        this.icon = icon;
        this.image = image;
    }

    /** The drawing of its icon, or null where it has none. */
    public CharWriter getIcon() {
        return icon != null ? icon.image : null;
    }

    public abstract int getFrameCount();

    public abstract Element createSprite(Hashtable params, int x, int y, int z);
}
