package events;

/**
 * A weapon picked up: it makes the ship's new primary weapon.
 */
public class PartEvent {
}
