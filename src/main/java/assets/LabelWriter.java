package assets;

/** A text label that draws itself (kind 2 char buffer). */
public class LabelWriter extends vector.anim.CharWriter {
    public LabelWriter() {
        super(2);
    }

    public void paint(platform.GraphicsContext g, int x, int y) {
        g.drawString(toString(), x, y, 20);
    }
}
