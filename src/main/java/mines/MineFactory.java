package mines;

/**
 * Makes dropped mines; kind 0 is the plain mine.
 */
public class MineFactory {

    public static MineFactory INSTANCE;

    public final int kind;

    public MineFactory(int kind) {
        this.kind = kind;
    }
}
