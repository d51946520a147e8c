package ranges;

/** Another name of range.Range. */
public class Range extends range.Range {
    public static final Range INSTANCE = new Range();
}
