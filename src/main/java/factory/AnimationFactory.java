/*
 * A subclass of app.effects.EffectHost that adds no members of its own.
 */
package factory;

public class AnimationFactory extends app.effects.EffectHost {
}
