/*
 * Shared cache of Increment objects, with one slot per AngleTable entry, filled lazily by
 * Angle.fromShort.
 */
package app.angle;

public final class IncrementCache  {

    public static final IncrementCache instance = new IncrementCache();

    public final Increment cache[];

    public IncrementCache() {
        cache = new Increment[AngleTable.getInstance().entries.length];
    }


}
