package sprites;

/** The sprites of the first rival's car. */
public final class FirstRivalSprite {
    public static final SpriteResource RESOURCE = new SpriteResource(vehicles.SecondCarSprites.sprites);
}
