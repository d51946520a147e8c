/*
 * One shared object holding the shield touch button's 64-by-64 image path.
 */
package buttons;

public final class ShieldButtonSprites {

    public static final ShieldButtonSprites INSTANCE = new ShieldButtonSprites();

    public final String path = "/touch_button_shield_64_by_64.png";
}
