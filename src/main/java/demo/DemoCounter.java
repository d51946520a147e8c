package demo;

/** How many demo races to take turns with, out of a number of tracks. */
public final class DemoCounter {
    public static final DemoCounter instance = new DemoCounter();

    /** Three: the three maps of the tracks shown in turn (tracks 1 to 3). */
    public int getCount(int tracks) {
        return Math.min(tracks, 3) - 1;
    }
}
