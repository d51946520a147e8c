package title;

import painting.TitlePainter;

/** Makes the title painters. */
public final class LogLock {

    public static TitlePainter createTitle() {
        return new TitlePainter();
    }

    public static TitlePainter createSpriteTitle() {
        return new TitlePainter();
    }
}
