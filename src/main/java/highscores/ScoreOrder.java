package highscores;

/** The order of a table: highest first (descending) or lowest first. */
public final class ScoreOrder {
    public final boolean descending;

    public ScoreOrder(boolean descending) {
        this.descending = descending;
    }

    public boolean before(TimeRecord a, TimeRecord b) {
        return descending ? a.time > b.time : a.time < b.time;
    }
}
