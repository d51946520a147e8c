/*
 * Builds title painters: a plain one, or one whose title field is set to a fixed name.
 */
package title;

import painting.TitlePainter;

/** Makes the title painters. */
public final class LogLock {

    public static TitlePainter createTitle() {
        return new TitlePainter();
    }

    public static TitlePainter createSpriteTitle() {
        TitlePainter painter = new TitlePainter();
        painter.title = "Santas World War";
        return painter;
    }
}
