package sprites;

/** The sprites of the second rival's car. */
public final class SecondRivalSprite {
    public static final SpriteResource RESOURCE = new SpriteResource(vehicles.ThirdCarSprites.sprites);
}
