/*
 * Maps an item to a result object through a single evaluate method.
 */
package filter;

public interface Filter {
    Object evaluate(Object item);
}
