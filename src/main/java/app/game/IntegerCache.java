package app.game;

/** The boxed-int cache as HudScreen calls it. */
final class IntegerCache {
    static Integer get(int value) {
        return numbers.Curve.INSTANCE.get(value);
    }
}
