/*
 * Anything that can report its facing as a level Direction.
 */
package level;

public interface DirectionSource {

    Direction getDirection();
}
