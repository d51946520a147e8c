package layer;

/** A point (the position an effect starts at). */
public class LayerFactory extends geometry.Location {
}
