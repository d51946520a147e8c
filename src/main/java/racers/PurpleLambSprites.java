/*
 * Holds the image paths of the purple lamb sprite and the boost sprite it shares.
 */
package racers;

public final class PurpleLambSprites {

    public static final PurpleLambSprites INSTANCE = new PurpleLambSprites();

    public final String path = "/lamb_purple_20_by_20.png";
    public final String boostPath = "/boost_20_by_20.png";
}
