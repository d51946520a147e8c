/*
 * Holds one shared SpeedModel with its own angle.SpeedFactors instance.
 */
package physics;

public final class SpeedModel {
    public static final SpeedModel instance = new SpeedModel();
    public final angle.SpeedFactors factors = new angle.SpeedFactors();
}
