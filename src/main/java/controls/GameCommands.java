/*
 * One shared instance holds a Tint for each command, pairing the key label text with an RGB
 * colour.
 */
package controls;

import paint.Tint;

/** The race's commands, by the keys that give them (see core.BaseGame and core.KeyAction). */
public final class GameCommands {
    public static final GameCommands INSTANCE = new GameCommands();
    /**
     * Accelerate carries green, the turns white, reverse 0xFF4040 and the fire key 0x40C0FF.
     */
    public final Tint accelerate = new Tint("Up / W", 0x00FF00);
    public final Tint turnLeft = new Tint("Left / A", 0xFFFFFF);
    public final Tint turnRight = new Tint("Right / D", 0xFFFFFF);
    public final Tint reverse = new Tint("Down / S", 0xFF4040);
    public final Tint nonWeaponItem = new Tint("Fire: Enter / Space", 0x40C0FF);
    /**
     * The three item keys Q, Z and X share 0xFFC000.
     */
    public final Tint weaponItem = new Tint("Q", 0xFFC000);
    public final Tint specialSlot1 = new Tint("Z", 0xFFC000);
    public final Tint specialSlot2 = new Tint("X", 0xFFC000);
}
