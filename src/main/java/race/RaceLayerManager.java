package race;

/** The world of one race: its racers in start order, how many there are and how many are human. */
public class RaceLayerManager extends world.WorldLayerManager {
    public Racer[] racers = new Racer[0];
    public int racerCount;
    public int humanRacerCount;

    public RaceLayerManager(int kind, int index) {
        super(kind, index);
    }
}
