package characters;

/** The runner images of one character: their paths in the resource map. */
public final class FirstCharacter {

    public static final FirstCharacter INSTANCE = new FirstCharacter();

    public final String imageKey = sprites.SantaSprites.INSTANCE.path;
    public final String secondImageKey = sprites.SantaSprites.INSTANCE.armsPath;
    public final String thirdImageKey = sprites.SantaSprites.INSTANCE.hatPath;
    public final String bubbleImageKey = sprites.SantaSprites.INSTANCE.legsPath;
    public final String glyphKey = "santa_glyph";
}
