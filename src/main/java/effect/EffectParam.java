package effect;

/**
 * An empty type, passed through EffectFactory.create unchanged.
 */
public final class EffectParam {
}
