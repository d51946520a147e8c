package sprites;

/** The sprites of the third rival's car on tracks 7 to 9. */
public final class LateRivalSprite {
    public static final SpriteResource RESOURCE = new SpriteResource(vehicles.FifthCarSprites.sprites);
}
