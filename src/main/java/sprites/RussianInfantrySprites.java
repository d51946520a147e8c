/*
 * Holds the resource paths of the infantry body and legs sheets through one shared instance.
 */
package sprites;

public final class RussianInfantrySprites {

    public static final RussianInfantrySprites INSTANCE = new RussianInfantrySprites();

    public final String path = "/russian_infantry_sprite_60_by_60.png";
    public final String legsPath = "/russian_infantry_legs_sprite_60_by_60.png";
}
