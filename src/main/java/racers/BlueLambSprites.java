/*
 * Holds the image paths of the blue lamb sprite and the shared boost sprite.
 */
package racers;

public final class BlueLambSprites {

    public static final BlueLambSprites INSTANCE = new BlueLambSprites();

    public final String path = "/lamb_blue_20_by_20.png";
    public final String boostPath = "/boost_20_by_20.png";
}
