/*
 * First touch button: the shared 60-by-60 explosion sheet plus its pressed key.
 */
package buttons;

public final class FirstTouchButton {

    public static final TouchButtonKeys keys = new TouchButtonKeys("/explosion_sprite_60_by_60.png", "first_touch_button_pressed");
}
