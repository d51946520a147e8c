package blast;

/** The radial blast: lines out from the centre. */
public final class BlastShape {

    public static int[][][] frames = {{{10, 2}, {10, 18}, {1000, 1000}, {2, 10}, {18, 10}, {1000, 1000}, {4, 4}, {16, 16}, {1000, 1000}, {16, 4}, {4, 16}, {1000, 1000}}};
}
