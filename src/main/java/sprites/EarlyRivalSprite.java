package sprites;

/** The sprites of the third rival's car on tracks 1 to 6. */
public final class EarlyRivalSprite {
    public static final SpriteResource RESOURCE = new SpriteResource(vehicles.FourthCarSprites.sprites);
}
