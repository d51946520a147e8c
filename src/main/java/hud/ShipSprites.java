/*
 * Shared holder of the HUD ship's image paths, all 38 by 38: the body plus one image per thrust
 * state (red and yellow engine, left and right turn, reverse, left and right strafe).
 */
package hud;

public final class ShipSprites {

    public static final ShipSprites INSTANCE = new ShipSprites();

    public final String path = "/hud_ship_38_by_38.png";
    public final String redEnginePath = "/hud_ship_engine_red_thrust_38_by_38.png";
    public final String yellowEnginePath = "/hud_ship_engine_yellow_thrust_38_by_38.png";
    public final String leftTurnPath = "/hud_ship_left_turn_thrust_38_by_38.png";
    public final String rightTurnPath = "/hud_ship_right_turn_thrust_38_by_38.png";
    public final String reverseThrustPath = "/hud_ship_reverse_thrust_38_by_38.png";
    public final String leftStrafePath = "/hud_ship_left_strafe_thrust_38_by_38.png";
    public final String rightStrafePath = "/hud_ship_right_strafe_thrust_38_by_38.png";
}
