package attrs;

/** The type key of an element table entry: app.widget.Component.TYPE_KEY. */
public final class Attributes {

    public static final Integer KEY = app.widget.Component.TYPE_KEY;
}
