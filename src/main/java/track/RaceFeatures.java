package track;

/** Race feature keys: finish the rivals when the humans are done; show the mini map. */
public final class RaceFeatures {
    public static final Object AUTO_FINISH = "Auto Finish";
    public static final Object MINI_MAP = "Mini Map";
}
