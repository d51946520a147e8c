package collision;

/**
 * Something shots can hit.
 */
public interface Collidable {
}
