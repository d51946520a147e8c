/*
 * Splits text into lines no wider than width pixels in the default font. getHeight works out the
 * lines on its first call and multiplies their count by the font height.
 */
package text;

/** A text broken into lines of at most width pixels (lineEnds, lineCount; -1 until computed). */
public final class TextBox {
    public String text;
    public final color.BasicColor foreground;
    public final color.BasicColor background;
    public int width = 200;
    public int lineCount = -1;
    public int[] lineEnds = new int[0];

    public TextBox(String text, color.BasicColor foreground, color.BasicColor background) {
        this.text = text;
        this.foreground = foreground;
        this.background = background;
    }

    public synchronized void computeLines() {
        graphics.Font font = graphics.Font.defaultFont;
        collection.ObjectList ends = new collection.ObjectList();
        int start = 0;
        while (start < text.length()) {
            int end = start + 1;
            // Grows the line while one more character still fits. Each line gets at least one
            // character, so a character wider than width takes a line of its own.
            while (end < text.length() && font.stringWidth(text.substring(start, end + 1)) <= width) {
                end++;
            }
            ends.add(Integer.valueOf(end));
            start = end;
        }
        // An empty text gives no lines, so lineCount is 0 and the height is 0.
        lineEnds = new int[ends.size];
        for (int i = 0; i < lineEnds.length; i++) {
            lineEnds[i] = ((Integer) ends.get(i)).intValue();
        }
        lineCount = lineEnds.length;
    }

    public int getHeight() {
        if (lineCount == -1) {
            computeLines();
        }
        return lineCount * graphics.Font.defaultFont.getHeight();
    }
}
