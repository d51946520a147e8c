/*
 * Passes both constructor ints straight to timing.Animator under this package's name.
 */
package app.motion;

public final class Animator extends timing.Animator {

    public Animator(int first, int second) {
        super(first, second);
    }
}
