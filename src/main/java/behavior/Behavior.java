/*
 * Adds nothing to app.effects.EffectHost, so it behaves as that host.
 */
package behavior;

public class Behavior extends app.effects.EffectHost {
}
