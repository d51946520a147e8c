package position;

/**
 * Where a layer stands in the view.
 */
public class ViewPosition {

    public int x;
    public int y;
}
