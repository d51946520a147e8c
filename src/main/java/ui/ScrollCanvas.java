package ui;

import screen.Screen;

/**
 * A screen showing visibleCount of itemCount items from position on; scroll moves the window.
 */
public class ScrollCanvas extends Screen {

    public int position;
    public int visibleCount;
    public int itemCount;

    /**
     * How far UP or DOWN moves the window that runs from index from to index to.
     */
    public int scroll(int action, int from, int to) {
        if (action == UP) {
            return from > 0 ? -1 : 0;
        }
        if (action == DOWN) {
            return to < itemCount ? 1 : 0;
        }
        return 0;
    }

    /**
     * The next frame shows the new window.
     */
    public void refresh() {
    }
}
