/*
 * Holds the resource paths of the boss's body, arms, legs and one further sheet, all reached
 * through a single shared instance.
 */
package sprites;

public final class RussianBossSprites {

    public static final RussianBossSprites INSTANCE = new RussianBossSprites();

    public final String path = "/russian_boss_sprite_60_by_60.png";
    public final String armsPath = "/russian_boss_arms_gun_hold_sprite_60_by_60.png";
    public final String moviePath = "/russian_boss_movie_sprite.png";
    public final String legsPath = "/russian_boss_legs_sprite_60_by_60.png";
}
