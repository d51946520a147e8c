package beam;

/**
 * The multi-beam a ship may pick up.
 */
public class MultiBeamWeapon {

    public static MultiBeamWeapon instance;
}
