/*
 * Names an EffectHost subclass in p7 that adds no members.
 */
package p7;

public class ProjectileSpec extends app.effects.EffectHost {
}
