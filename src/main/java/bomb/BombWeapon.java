package bomb;

public final class BombWeapon {

    public static boolean ready;

    public static void init() {
        ready = true;
    }
}
