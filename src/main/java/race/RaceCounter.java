package race;

/** Counts up (count) towards a limit, such as laps run of the laps of a race. */
public class RaceCounter {
    public int count;
    public int limit;

    public RaceCounter(int limit) {
        this.limit = limit;
    }
}
