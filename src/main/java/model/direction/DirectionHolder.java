package model.direction;

/**
 * Implemented by objects whose facing can be read as a Direction.
 */
public interface DirectionHolder {

    /**
     * Returns the direction of this object.
     */
    Direction getDirection();
}
