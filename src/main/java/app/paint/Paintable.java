package app.paint;

/** Holds the paint it is drawn with. */
public interface Paintable {

    Paint getPaint();

    void setPaint(Paint paint);
}
