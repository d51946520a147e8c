package audio;

/**
 * Where sound effects start in the track pool (settings.firstIndex).
 */
public final class AudioConfig {

    public static final AudioConfig instance = new AudioConfig();

    public final AudioConfig settings = this;
    public int firstIndex;
}
