package effect;

/** The effects a car carries (none in a plain race). */
public final class EffectFactory {
    public static EffectParam[] create(EffectParam[] params) {
        return params;
    }
}
