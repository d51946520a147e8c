package hudstate;

/**
 * HUD entries of the played ship; cleared when a level is built.
 */
public final class HudRegistry {

    public static final HudRegistry instance = new HudRegistry();

    public final java.util.Vector objects = new java.util.Vector();

    public void clear() {
        objects.removeAllElements();
    }
}
