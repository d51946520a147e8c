/*
 * Supplies an Entity on request through its single obtainEntity method.
 */
package app.spawn;

import app.entity.Entity;

public interface EntityProvider {

    Entity obtainEntity();
}
