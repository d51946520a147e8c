package sensor;

/**
 * A point of a layer that its components and weapons start from.
 */
public class SensorState extends control.ControlParams {
}
