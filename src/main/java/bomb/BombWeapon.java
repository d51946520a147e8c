package bomb;

/**
 * The mine weapon a ship drops from its pickups (the radial blast is made with the shot pools).
 */
public final class BombWeapon {

    public static void init() {
        game.entities.BombSprite.instance = new game.entities.BombSprite(0);
    }
}
