package range;

/**
 * A cell of a route.
 */
public interface RangeItem {
}
