package effects;

import org.tallezo.Sound;

/**
 * The explosion: INSTANCE is the runner's, ALT_INSTANCE the space and racing games'.
 */
public class ExplosionSound extends Sound {

    public static final ExplosionSound INSTANCE = new ExplosionSound("resource:/wav/explosion.wav");
    public static final ExplosionSound ALT_INSTANCE = new ExplosionSound("resource:/wav/explosionalt.wav");

    public ExplosionSound(String path) {
        super(path);
    }
}
