/*
 * Builds a parts.PartsHud, passing every constructor argument to it unchanged.
 */
package m3;

public final class Painter extends parts.PartsHud {

    public Painter(Object[] parts, int size, int gap, int foreground, int background) {
        super(parts, size, gap, foreground, background);
    }
}
