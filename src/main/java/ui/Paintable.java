package ui;

/** A paintable widget. */
public abstract class Paintable implements paint.Paintable {
    public abstract void paint(platform.GraphicsContext g);
}
