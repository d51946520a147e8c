package app.output;

/** The sink of a kind 1 CharWriter. */
public final class Sinks {

    public static final Sinks INSTANCE = new Sinks();

    public final Object sink = this;
}
