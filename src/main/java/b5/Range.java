package b5;

/** Another name of geometry.Range. */
public class Range extends geometry.Range {
}
