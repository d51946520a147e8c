/*
 * Callback that Health.setHealth invokes on its owner after each call, whether or not the value
 * changed.
 */
package app.health;

public interface HealthListener {
    void onHealthChanged();
}
