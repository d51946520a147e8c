/*
 * Tracks current and maximum health. Every setHealth clamps the value to the range 0 to maxHealth
 * and then notifies the owner, if one is set, as a HealthListener. damage subtracts through
 * setHealth. The kind field records which constructor ran and chooses the toString format.
 */
package app.health;

import logging.DebugLog;

import app.entity.Entity;

import game.level.TableHelpers;

import vector.anim.CharWriter;

public class Health {
    public final int kind;
    public int health;
    public int maxHealth;
    public Object owner;

    public Health(int maxHealth) {
        this.kind = 0;
        this.maxHealth = maxHealth;
        // maxHealth is set first so the clamp uses it. owner is still null here, so no listener is
        // notified.
        setHealth(maxHealth);
    }

    public final void damage(int damage) {
        // Negative damage is refused and written to the debug log, so health stays unchanged.
        if (damage < 0) {
            CharWriter charWriter = new CharWriter(2);
            charWriter.writeString("******* Trying to heal when damaging. Damage: ");
            charWriter.writeInt(damage);
            charWriter.writeString(" ");
            charWriter.writeString(toString());
            DebugLog.log(this, charWriter.toString());
            return;
        }
        setHealth(health - damage);
    }

    public final int getHealth() {
        return health;
    }

    public final int getMaxHealth() {
        return maxHealth;
    }

    public final Entity getOwner() {
        return (Entity) owner;
    }

    public final boolean isAlive() {
        return health > 0;
    }

    /**
     * A pickup helps only below full health.
     */
    public final boolean canPickUp() {
        return health < maxHealth;
    }

    public final void restore() {
        setHealth(maxHealth);
    }

    public final void setHealth(int health) {
        int max = maxHealth;
        // Clamp example with max 100: setting 120 stores 100, and setting -5 stores 0.
        if (health > max) {
            this.health = max;
        } else {
            this.health = health < 0 ? 0 : health;
        }
        Object obj = this.owner;
        // Notification happens only when an owner is set. Because of the cast, a non-null owner
        // must be a HealthListener.
        if (((HealthListener) obj) != null) {
            ((HealthListener) obj).onHealthChanged();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                CharWriter label = TableHelpers.createLabel(2, "Health: ");
                label.writeInt(health);
                label.writeString(" Max: ");
                label.writeInt(maxHealth);
                return label.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores the values as given, without clamping or notifying. It sets kind to 1, so toString
     * falls back to Object's form.
     */
    public Health(Entity entity, int health, int maxHealth) {
        this.kind = 1;
        this.owner = entity;
        this.health = health;
        this.maxHealth = maxHealth;
    }
}
