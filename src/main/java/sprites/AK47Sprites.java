/*
 * Holds the resource path of the AK47 sprite image, shared once.
 */
package sprites;

public final class AK47Sprites {

    public static final AK47Sprites INSTANCE = new AK47Sprites();

    public final String path = "/ak_47_sprite_60_by_60.png";
}
