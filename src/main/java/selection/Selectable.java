/*
 * A marker interface with no methods; SelectableItem implements it.
 */
package selection;

public interface Selectable {
}
