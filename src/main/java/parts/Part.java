package parts;

/**
 * A part of a ship: a weapon or its shield controller.
 */
public interface Part {
}
