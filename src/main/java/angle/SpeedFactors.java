package angle;

/** Per degree, in tenths: the share of the x and y speeds along a heading (cos and -sin: y is down). */
public final class SpeedFactors {
    public final int[] forwardFactors = new int[360];
    public final int[] sideFactors = new int[360];

    public SpeedFactors() {
        for (int i = 0; i < 360; i++) {
            forwardFactors[i] = AngleTable.INSTANCE.cos[i] / 1000;
            sideFactors[i] = -AngleTable.INSTANCE.sin[i] / 1000;
        }
    }
}
