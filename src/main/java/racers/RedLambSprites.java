/*
 * Holds the image paths of the red lamb sprite and the shared boost sprite.
 */
package racers;

public final class RedLambSprites {

    public static final RedLambSprites INSTANCE = new RedLambSprites();

    public final String path = "/lamb_red_20_by_20.png";
    public final String boostPath = "/boost_20_by_20.png";
}
