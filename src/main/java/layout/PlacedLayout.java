package layout;

/** A layout of elements (offset point -> element parameters) of a size, placed one way. */
public interface PlacedLayout {
    mapping.PlacementType getPlacementType();

    int getWidth();

    int getHeight();

    java.util.Hashtable getElements();
}
