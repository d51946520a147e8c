/*
 * An event type that carries no data and adds no behaviour.
 */
package gameevents;

public class GameEvent {
}
