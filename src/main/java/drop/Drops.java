package drop;

public final class Drops {

    public static boolean ready;

    public static void init() {
        ready = true;
    }
}
