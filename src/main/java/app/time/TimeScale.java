package app.time;

public final class TimeScale {

    public static final TimeScale instance = new TimeScale();

    /**
     * Milliseconds a step of an effect lasts.
     */
    public final int unit = 33;
}
