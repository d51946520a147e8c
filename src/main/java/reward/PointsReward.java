package reward;

/**
 * A level ship's thrust, forward and reverse, as the points its settings give.
 */
public class PointsReward extends motion.SpeedLimits {

    public PointsReward(int forward, int reverse) {
        super(forward, reverse);
    }
}
