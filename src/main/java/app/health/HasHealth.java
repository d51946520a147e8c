/*
 * Marks an object that exposes its Health record through getHealth.
 */
package app.health;

public interface HasHealth {
    Health getHealth();
}
