package common;

/** A per-frame rule of a race, by kind (17 the finish comparator, 16 the boost rule); this one does nothing. */
public class Game {
    public final int kind;
    public final int value;

    public Game(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public void process(world.WorldLayerManager world) throws Exception {
    }
}
