package common;

/**
 * A per-frame rule of a race, by kind (17 the finish comparator, 16 the boost rule); process does
 * nothing here, boost is the boost rule's.
 */
public class Game {
    public final int kind;
    public final int value;

    public Game(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public void process(world.WorldLayerManager world) throws Exception {
    }

    /**
     * The boost rule (kind 16): a car that uses nitrous is pushed forward to its top speed (a car
     * faces away from its angle, read as send reads it, so forward is a push against it).
     */
    public void boost(racing.RaceGame car) {
        car.engineState.add(car.downShiftThreshold.value * 16,
                (short) -car.transmission.getPosition().angle, (short) 0);
        car.engineState.play(car.engineState.boostSound);
    }
}
