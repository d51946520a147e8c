package highscores;

/** Today's date, for new entries. */
public final class TimeKeeper {
    public static final TimeKeeper INSTANCE = new TimeKeeper();

    public long getTime() {
        return System.currentTimeMillis();
    }
}
