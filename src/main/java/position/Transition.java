/*
 * An empty final class with no members; it cannot be subclassed.
 */
package position;

public final class Transition {
}
