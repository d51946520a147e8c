package effects;

/**
 * Holds one shared resource path for the Russian boss sound.
 */
public final class RussianBossSound {

    public static final RussianBossSound INSTANCE = new RussianBossSound();

    public final String path = "resource:/wav/russian_boss.wav";
}
