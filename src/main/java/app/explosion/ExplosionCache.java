/*
 * Holds a shared table of sprite arrays indexed by group size. initFrames fills slots 1, 2 and 3
 * with arrays whose entries have one, two and three empty sprite places.
 */
package app.explosion;

public final class ExplosionCache {
    public static final ExplosionCache instance = new ExplosionCache();
    /**
     * Slot 0 is never assigned by initFrames, so it stays null.
     */
    public Object[][][] frames = new ExplosionSprite[4][][];

    public final void initFrames() {
        ExplosionSprite[][] singles = new ExplosionSprite[10][];
        ExplosionSprite[][] pairs = new ExplosionSprite[5][];
        ExplosionSprite[][] triples = new ExplosionSprite[5][];
        // The loop runs only to 5, so singles entries 5 to 9 stay null.
        for (int i = 0; i < 5; i++) {
            singles[i] = new ExplosionSprite[1];
            pairs[i] = new ExplosionSprite[2];
            triples[i] = new ExplosionSprite[3];
        }
        Object[][][] slots = frames;
        slots[1] = singles;
        slots[2] = pairs;
        slots[3] = triples;
    }
}
