package app.graphics;

import graphics.Image;

/**
 * One frame: the width by height region at (x, y) of an image.
 */
public class Frame {

    public final Image image;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public Frame(Image image, int x, int y, int width, int height) {
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
