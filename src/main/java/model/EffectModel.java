/*
 * An effect host that adds nothing to app.effects.EffectHost.
 */
package model;

public class EffectModel extends app.effects.EffectHost {
}
