package sounds;

/** The sound of the start. */
public final class StartSound extends org.tallezo.Sound {
    public static final StartSound INSTANCE = new StartSound();

    public StartSound() {
        super(engine.RaceSound.INSTANCE.path);
    }
}
