package effect;

/** An item a car holds: count of it, and apply, which makes the store of what it lets loose. */
public class EffectResult {
    public int count;

    public store.BaseStore apply(java.util.Hashtable bindings, int x, int y, int z) throws Exception {
        throw new Exception("No Effect");
    }
}
