package sounds;

/** The beep of a start light. */
public final class LightSound extends org.tallezo.Sound {
    public static final LightSound INSTANCE = new LightSound();

    public LightSound() {
        super(engine.BeepSound.INSTANCE.path);
    }
}
