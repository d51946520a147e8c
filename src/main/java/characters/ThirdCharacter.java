/*
 * Resource keys of the boss character: four image paths from RussianBossSprites (body, arms, movie
 * and legs), plus glyph and blank keys, read when the object is built.
 */
package characters;

public final class ThirdCharacter {

    public static final ThirdCharacter INSTANCE = new ThirdCharacter();

    public final String imageKey = sprites.RussianBossSprites.INSTANCE.path;
    public final String secondImageKey = sprites.RussianBossSprites.INSTANCE.armsPath;
    public final String thirdImageKey = sprites.RussianBossSprites.INSTANCE.moviePath;
    public final String fourthImageKey = sprites.RussianBossSprites.INSTANCE.legsPath;
    public final String glyphKey = "boss_glyph";
    public final String blankKey = "boss_blank";
}
