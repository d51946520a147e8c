package checks;

/**
 * Raw resource sets by one name each: primary is a ship sheet set this build does not ship; the
 * others are shipped.
 */
public final class ResourceList {

    public static final ResourceList INSTANCE = new ResourceList();

    public final String primary = "ship_sheets";
    public final String secondary = "lamb_red_20_by_20";
    public final String tertiary = "baby_ship_21_by_21";
    public final String quaternary = "boss_ship_90_by_90";
}
