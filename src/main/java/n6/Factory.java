package n6;

/**
 * Makes the haptic feedback animator; every layer shares the one.
 */
public final class Factory {

    private static final p.Animator animator = new p.Animator(0, 0);

    public static p.Animator createAnimator() {
        return animator;
    }
}
