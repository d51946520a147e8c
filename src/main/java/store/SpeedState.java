package store;

import timing.TimeValue;

/**
 * A car's drag: apply takes share/1024 of the engine's speed away. speed is applied every tick,
 * value once the car has finished.
 */
public class SpeedState {
    public int value = 96;
    public int speed = 40;

    public static void apply(engine.EngineState engine, int share) {
        TimeValue x = (TimeValue) engine.primarySpeed;
        TimeValue y = (TimeValue) engine.secondarySpeed;
        x.value -= x.value * share >> 10;
        y.value -= y.value * share >> 10;
    }
}
