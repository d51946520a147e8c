package cars;

/** The layer groups of the player and the three rivals. */
public final class VehicleGroups {
    public static final VehicleGroups INSTANCE = new VehicleGroups();
    public final groups.LayerGroup playerGroup = new groups.LayerGroup();
    public final groups.LayerGroup firstGroup = new groups.LayerGroup();
    public final groups.LayerGroup secondGroup = new groups.LayerGroup();
    public final groups.LayerGroup thirdGroup = new groups.LayerGroup();
}
