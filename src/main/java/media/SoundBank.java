package media;

/** The sounds a car plays. */
public final class SoundBank {
    public static final SoundBank INSTANCE = new SoundBank();
}
