/*
 * Paints a controls screen: a background fill, a centred "Controls" heading, then one row per
 * entry with its label on the left and its key on the right, in the key's tint. Any key press asks
 * the command runner for the title screen.
 */
package menus;

import platform.GraphicsContext;

/** A screen listing commands (label, then its key); any key goes back to the title. */
public class CommandListForm extends screen.Screen {
    public final app.race.TrackController[] entries;
    public final colors.BasicColor background;
    public final colors.BasicColor foreground;

    public CommandListForm(app.race.TrackController[] entries, colors.BasicColor background, colors.BasicColor foreground) {
        this.entries = entries;
        this.background = background;
        this.foreground = foreground;
    }

    public void paint(GraphicsContext g) {
        g.setColor(background.rgb);
        g.fillRect(0, 0, width, height);
        // Row pitch is the font height plus 4; the heading sits on row 1 and entries start at row
        // 3, so with a 12-pixel font entry 0 is at y 48.
        int line = g.getFont().getHeight() + 4;
        g.setColor(foreground.rgb);
        g.drawString("Controls", width / 2, line, 17);
        for (int i = 0; i < entries.length; i++) {
            paint.Tint key = (paint.Tint) entries[i].store;
            g.setColor(key.rgb);
            g.drawString((String) entries[i].value, 4, (i + 3) * line, 20);
            g.drawString(key.key, width - 4, (i + 3) * line, 24);
        }
    }

    public void keyPressed(int key) {
        // With no runner attached, key presses are ignored.
        if (commandRunner != null) {
            commandRunner.onCommand(launcher.LauncherMidlet.TITLE, this);
        }
    }
}
