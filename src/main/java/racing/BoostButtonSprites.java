/*
 * Holds the resource path of the boost touch button image.
 */
package racing;

public final class BoostButtonSprites {

    public static final BoostButtonSprites INSTANCE = new BoostButtonSprites();

    public final String path = "/touch_button_boost_64_by_64.png";
}
