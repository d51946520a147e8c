package highscores;

import collection.ObjectList;

/** A table of the best times (records, best first, at most SIZE) under id, titled name. */
public class HighScores {
    public static final int SIZE = 10;
    public final String id;
    public final String name;
    public final String column;
    public final ScoreOrder order;
    public final ObjectList records = new ObjectList();

    public HighScores(String id, String name, String column, ScoreOrder order) {
        this.id = id;
        this.name = name;
        this.column = column;
        this.order = order;
    }

    /** Puts a record in its place; false when it is not good enough for the table. */
    public boolean add(TimeRecord record, long date) {
        record.date = date;
        int index = 0;
        while (index < records.size && !order.before(record, (TimeRecord) records.get(index))) {
            index++;
        }
        if (index >= SIZE) {
            return false;
        }
        records.insert(index, record);
        if (records.size > SIZE) {
            records.removeAt(SIZE);
        }
        save();
        return true;
    }

    public void save() {
    }
}
