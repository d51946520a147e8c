package sprites;

/** The sprites of the player's car. */
public final class PlayerSprite {
    public static final SpriteResource RESOURCE = new SpriteResource(vehicles.FirstCarSprites.sprites);
}
