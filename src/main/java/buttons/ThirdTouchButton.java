/*
 * Third touch button: the 60-by-60 explosion sheet, with the 30-by-30 sheet's path as its second
 * value.
 */
package buttons;

public final class ThirdTouchButton {

    public static final TouchButtonKeys keys = new TouchButtonKeys("/explosion_sprite_60_by_60.png", "/explosion_sprite_30_by_30.png");
}
