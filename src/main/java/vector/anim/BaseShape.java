package vector.anim;

import platform.GraphicsContext;

/**
 * A drawn shape with a frame cursor. paint draws it; a shape that is also Indexed steps through
 * its frames with the frame methods, any other has one frame.
 */
public class BaseShape extends CharWriter {

    public int value;

    public BaseShape() {
        super(0);
    }

    public void paint(GraphicsContext g, int x, int y) {
        draw(g, x, y);
    }

    public int getFrameCount() {
        return this instanceof Indexed ? ((Indexed) this).getLength() : 1;
    }

    public int getFrame() {
        return this instanceof Indexed ? ((Indexed) this).getIndex() : 0;
    }

    public void setFrame(int frame) {
        if (this instanceof Indexed) {
            ((Indexed) this).seek(frame);
        }
    }

    public void nextFrame() {
        if (this instanceof Indexed) {
            ((Indexed) this).step();
        }
    }

    public void previousFrame() {
        int count = getFrameCount();
        setFrame((getFrame() + count - 1) % count);
    }

    /** One game tick: the next frame. */
    public void update() {
        nextFrame();
    }

    public void render(GraphicsContext g, int x, int y) {
        draw(g, x, y);
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void release() {
        reset();
    }
}
