/*
 * Declares an empty final class with no fields or methods.
 */
package mapping;

public final class PlacementType {
}
