/*
 * Holds two separate placement types, centered and above, in one shared instance.
 */
package layout;

public final class PlacementTypes {
    public static final PlacementTypes INSTANCE = new PlacementTypes();
    public final mapping.PlacementType centered = new mapping.PlacementType();
    public final mapping.PlacementType above = new mapping.PlacementType();
}
