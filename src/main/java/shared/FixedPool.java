package shared;

import pool.Pool;

import util.Counter;

/**
 * A pool of a fixed number of slots.
 */
public class FixedPool extends Pool {

    public FixedPool(int capacity, int kind) {
        this.counter = new Counter(capacity);
        this.items = new Object[capacity];
    }
}
