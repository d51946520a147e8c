package vector.anim;

/**
 * A frame cursor. getFrameCount, getFrame and setIndex are the other spellings of getLength,
 * getIndex and seek.
 */
public interface Indexed {

    int getLength();

    int getIndex();

    void seek(int index);

    void step();

    int getSize();

    default int getFrameCount() {
        return getLength();
    }

    default int getFrame() {
        return getIndex();
    }

    default void setIndex(int index) {
        seek(index);
    }

    default void setFrame(int index) {
        seek(index);
    }

    default void nextFrame() {
        step();
    }

    default void previousFrame() {
        int count = getLength();
        seek((getIndex() + count - 1) % count);
    }

    default void paint(platform.GraphicsContext g, int x, int y) {
    }
}
