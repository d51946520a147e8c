/*
 * Lazily creates one PaintHolder per font and reuses it afterwards; get is synchronized, so
 * concurrent callers share a single holder per font.
 */
package render;

import java.util.Hashtable;

/**
 * One text paint per font.
 */
public final class PaintCache {

    public final Hashtable holders = new Hashtable();

    public synchronized PaintHolder get(final graphics.Font font) {
        PaintHolder holder = (PaintHolder) holders.get(font);
        if (holder == null) {
            holder = new PaintHolder(font);
            holders.put(font, holder);
        }
        return holder;
    }
}
