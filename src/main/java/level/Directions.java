/*
 * Shared facings: positive uses frame block 0, negative uses 1.
 */
package level;

public final class Directions {

    public static final Directions instance = new Directions();

    public final Direction positive = new Direction(0);
    public final Direction negative = new Direction(1);
}
