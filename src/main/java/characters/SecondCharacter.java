/*
 * Resource keys of the infantry character: body and legs paths from RussianInfantrySprites, plus
 * its glyph key.
 */
package characters;

public final class SecondCharacter {

    public static final SecondCharacter INSTANCE = new SecondCharacter();

    public final String imageKey = sprites.RussianInfantrySprites.INSTANCE.path;
    public final String secondImageKey = sprites.RussianInfantrySprites.INSTANCE.legsPath;
    public final String glyphKey = "infantry_glyph";
}
