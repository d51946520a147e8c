package items;

/** The items of a race with weapons: set up for each track. */
public final class ItemProcessor extends common.Game {
    public static final ItemProcessor INSTANCE = new ItemProcessor();
    public world.WorldLayerManager world;
    public track.TrackLevel level;

    public ItemProcessor() {
        super(0, 0);
    }

    public void setup(world.WorldLayerManager world, track.TrackLevel level) {
        this.world = world;
        this.level = level;
    }
}
