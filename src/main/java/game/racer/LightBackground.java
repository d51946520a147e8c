package game.racer;

import platform.GraphicsContext;

/** The track's background with a bar in the colour of the start light: 0 red, 1 green, 2 yellow. */
public class LightBackground extends backdrop.Background {
    private static final int[] LIGHTS = {0xFF0000, 0x00C000, 0xFFD000};
    public final RaceGame game;
    public final int phase;

    public LightBackground(RaceGame game, int phase) {
        super(null);
        this.game = game;
        this.phase = phase;
    }

    public void paint(GraphicsContext g) {
        g.setColor(LIGHTS[phase]);
        g.fillRect(0, game.height - 6, game.width, 6);
    }
}
