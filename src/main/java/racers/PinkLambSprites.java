/*
 * Holds the image paths of the pink lamb sprite and the shared boost sprite.
 */
package racers;

public final class PinkLambSprites {

    public static final PinkLambSprites INSTANCE = new PinkLambSprites();

    public final String path = "/lamb_pink_20_by_20.png";
    public final String boostPath = "/boost_20_by_20.png";
}
