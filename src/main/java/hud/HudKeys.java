/*
 * Holds one shared Integer constant obtained from numbers.Curve.
 */
package hud;

public final class HudKeys {

    public static final Integer LAYOUT = numbers.Curve.INSTANCE.get(-20);
}
