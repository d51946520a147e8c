package torpedo;

public final class TorpedoWeapon {

    public static boolean ready;

    public static void init() {
        ready = true;
    }
}
