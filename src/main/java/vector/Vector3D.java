package vector;

/**
 * The area a ship part covers.
 */
public interface Vector3D {
}
