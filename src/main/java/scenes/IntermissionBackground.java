package scenes;

import platform.GraphicsContext;

/** Between races the track is dimmed behind the result and score pages. */
public class IntermissionBackground extends backdrop.Background {
    public final game.racer.RaceGame game;

    public IntermissionBackground(game.racer.RaceGame game, int phase) {
        super(null);
        this.game = game;
    }

    public void paint(GraphicsContext g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, game.width, game.height);
    }
}
