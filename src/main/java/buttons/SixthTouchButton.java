/*
 * Sixth touch button: the shared 60-by-60 explosion sheet plus its pressed key.
 */
package buttons;

public final class SixthTouchButton {

    public static final TouchButtonKeys keys = new TouchButtonKeys("/explosion_sprite_60_by_60.png", "sixth_touch_button_pressed");
}
