package highscores;

/** One entry of a table: who, on which game, what time (ms) and when (date). */
public final class TimeRecord {
    public final int id;
    public final String name;
    public final session.GameInfo info;
    public final long time;
    public long date;

    public TimeRecord(int id, String name, session.GameInfo info, long time) {
        this.id = id;
        this.name = name;
        this.info = info;
        this.time = time;
    }
}
