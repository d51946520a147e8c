/*
 * One shared java.util.Random giving bounded ints through INSTANCE.
 */
package app.random;

import java.util.Random;

public final class Rng {

    public static final Rng INSTANCE = new Rng();

    private final Random random = new Random();

    /** 0 to max - 1. */
    public int next(int max) {
        // Throws IllegalArgumentException when max is zero or negative.
        return random.nextInt(max);
    }
}
