/*
 * Holds the resource path of the mine sound in one shared instance.
 */
package mines;

public final class MineSound {

    public static final MineSound INSTANCE = new MineSound();

    public final String path = "resource:/wav/mine.wav";
}
