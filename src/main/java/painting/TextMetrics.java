package painting;

/**
 * Line spacing of a text painter.
 */
public class TextMetrics {

    public int lineHeight = 16;
}
