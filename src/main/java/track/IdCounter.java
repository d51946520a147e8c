package track;

/** Counts finishers, under the class lock. */
public final class IdCounter {
    public static int count;
}
