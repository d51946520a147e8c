/*
 * A single shared HudLayout instance, DEFAULT, with no state.
 */
package hud;

public final class HudLayout {

    public static final HudLayout DEFAULT = new HudLayout();
}
