package blank;

/** Paints nothing. */
public final class EmptyPaintable implements paint.Paintable {

    public static final EmptyPaintable INSTANCE = new EmptyPaintable();
    public static final EmptyPaintable instance = INSTANCE;
}
