/*
 * Touch button keys built from the shield button sprite path and its pressed-image name.
 */
package minibuttons;

import buttons.TouchButtonKeys;

public final class MiniPrisaBexButton {

    public static final TouchButtonKeys keys = new TouchButtonKeys(buttons.ShieldButtonSprites.INSTANCE.path, "shield_button_pressed");
}
