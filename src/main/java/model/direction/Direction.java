/*
 * Describes a named direction with a short name, a numeric value and an optional step. Each
 * constructor registers the instance in the static VALUES table at its value, so the value must be
 * 0 to 12, and a later direction with the same value replaces the earlier one.
 */
package model.direction;

import game.level.TableHelpers;

import vector.anim.CharWriter;

public final class Direction {

    public String name;

    public String shortName;

    public int value;

    public static Direction[] VALUES = new Direction[13];

    public int step;

    @Override
    public final String toString() {
        // For name "Up", short name "U" and value 3, this yields "Direction: Up Or: U Value: 3".
        CharWriter label = TableHelpers.createLabel(2, "Direction: ");
        label.writeString(name);
        label.writeString(" Or: ");
        label.writeString(shortName);
        label.writeString(" Value: ");
        label.writeInt(value);
        return label.toString();
    }

    /**
     * With this constructor, step keeps its default of 0.
     */
    public Direction(final String name, final String shortName, final int value) {
        this.name = name;
        this.shortName = shortName;
        this.value = value;

        VALUES[value] = this;
    }

    public Direction(final String name, final String shortName, final int value, final int step) {
        this.name = name;
        this.shortName = shortName;
        this.value = value;
        this.step = step;

        VALUES[value] = this;
    }
}
