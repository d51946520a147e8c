/*
 * A marker interface with no methods; implementing it adds no behaviour.
 */
package anim;

public interface Tickable {
}
