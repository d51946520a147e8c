package app.combat;

/**
 * Something in flight that hits what is not of its groups.
 */
public interface Hazard extends app.prisabex.core.GameObject {
}
