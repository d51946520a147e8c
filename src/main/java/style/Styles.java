package style;

/** The shared styles; elements apply none by default. */
public class Styles {
    public static final Styles INSTANCE = new Styles();

    public final Style[] defaults = new Style[0];
}
