/*
 * Holds the image paths of the yellow lamb sprite and the boost sprite it shares.
 */
package racers;

public final class YellowLambSprites {

    public static final YellowLambSprites INSTANCE = new YellowLambSprites();

    public final String path = "/lamb_yellow_20_by_20.png";
    public final String boostPath = "/boost_20_by_20.png";
}
