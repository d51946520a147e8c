/*
 * Lets an object advance one tick against the given race store.
 */
package sim;

public interface Simulated {
    void processTick(store.BaseStore store);
}
