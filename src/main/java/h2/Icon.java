package h2;

import vector.anim.CharWriter;

/**
 * A weapon's icon: its size and drawing.
 */
public class Icon {

    public final int width;
    public final int height;
    public final CharWriter image;

    public Icon(int width, int height, CharWriter image) {
        this.width = width;
        this.height = height;
        this.image = image;
    }
}
