/*
 * Two shared sound paths for shots. INSTANCE is the arrow sound and ALT_INSTANCE the small-calibre
 * round.
 */
package effects;

public final class ArrowSound {

    public static final ArrowSound INSTANCE = new ArrowSound("resource:/wav/arrow.wav");
    public static final ArrowSound ALT_INSTANCE = new ArrowSound("resource:/wav/smallcalibreround.wav");

    public final String path;

    public ArrowSound(String path) {
        this.path = path;
    }
}
