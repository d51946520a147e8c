package weapons;

/** The rule that boosts a car that uses nitrous. */
public final class BoostSetup {
    public static common.Game processor;

    public static void setProcessor(common.Game rule) {
        processor = rule;
    }
}
