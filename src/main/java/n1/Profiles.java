package n1;

import graphics.Font;

/**
 * The groups a game layer belongs to: the player or the enemies.
 */
public final class Profiles {

    public static final Profiles instance = new Profiles();

    public final Font player = new Font(1);
    public final Font enemies = new Font(2);
}
