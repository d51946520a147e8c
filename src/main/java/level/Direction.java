package level;

/**
 * A facing: index 0 positive, 1 negative (the block of frames a sheet shows for it).
 */
public final class Direction {

    public final int index;

    public Direction(final int index) {
        this.index = index;
    }
}
