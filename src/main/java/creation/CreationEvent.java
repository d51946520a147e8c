package creation;

/**
 * Tells a layer to build its component.
 */
public class CreationEvent {
}
