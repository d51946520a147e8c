package m3;

/**
 * The source named in the start's log lines.
 */
public final class CommonLabels {

    public static final CommonLabels instance = new CommonLabels();
}
