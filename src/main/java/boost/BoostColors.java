package boost;

/** The boost drop: an arrow head. */
public final class BoostColors {

    public static int[][][] fill = {{{4, 16}, {10, 4}, {16, 16}, {1000, 1000}, {7, 12}, {13, 12}, {1000, 1000}}};
}
