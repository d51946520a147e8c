package vector.anim;

/**
 * A weapon's target sprite. The plain one draws nothing and has one frame.
 */
public class TargetWriter extends BaseShape implements Indexed {

    public int getLength() {
        return 1;
    }

    public int getIndex() {
        return 0;
    }

    public void seek(final int index) {
    }

    public void step() {
    }

    public int getSize() {
        return 1;
    }
}
