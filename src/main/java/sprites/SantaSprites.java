/*
 * Holds the resource paths of the Santa body, arms, hat and legs sheets, each reached through one
 * shared instance.
 */
package sprites;

public final class SantaSprites {

    public static final SantaSprites INSTANCE = new SantaSprites();

    public final String path = "/santa_sprite_60_by_60.png";
    public final String armsPath = "/santa_arms_sprite_60_by_60.png";
    public final String hatPath = "/santa_hat_sprite_60_by_60.png";
    public final String legsPath = "/santa_legs_sprite_60_by_60.png";
}
