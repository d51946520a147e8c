package weapon;

/**
 * Fills the shot pools before a game.
 */
public final class Weapons {

    public static final Weapons instance = new Weapons();

    public void init() {
        app.engine.GameSetup.initBuffers();
        game.scene.GameSetup.initialize();
    }
}
