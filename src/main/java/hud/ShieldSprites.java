/*
 * Shared holder of the 60 by 60 shield image's resource path.
 */
package hud;

public final class ShieldSprites {

    public static final ShieldSprites INSTANCE = new ShieldSprites();

    public final String path = "/shield_sprite_60_by_60.png";
}
