/*
 * One shared java.util.Random behind bounded helpers; bound must be positive, or Random.nextInt
 * throws.
 */
package random;

import java.util.Random;

public final class RandomSource {

    public static final RandomSource instance = new RandomSource();

    public final Random random = new Random();

    /**
     * 0 to bound - 1.
     */
    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * -bound to bound - 1.
     */
    public int nextSigned(int bound) {
        // For example, bound 5 gives nextInt(10) minus 5, so results run from -5 to 4.
        return random.nextInt(bound * 2) - bound;
    }
}
