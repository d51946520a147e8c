package app.format;

/** The sink of a text CharWriter (kind 2). */
public final class Formatter {

    public static final Formatter INSTANCE = new Formatter();
}
