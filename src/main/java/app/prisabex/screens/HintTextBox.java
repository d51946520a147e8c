/*
 * A hint box whose index chooses its starting text slots, their vertical offsets, and how it
 * refreshes and draws. Index 0 adds fixed two-line hints for levels 1 to 4. Index 2 shows the
 * canvas's title and subtitle. Index 1 also paints the HUD after the box. Any other index keeps
 * HintBox's own behavior.
 */
package app.prisabex.screens;

import color.Colors;
import game.AbstractGameCanvas;
import game.HintBox;
import hud.HudCanvas;
import strings.Strings;
import menu.NamedLevelCanvas;
import text.FontInfo;
import platform.GraphicsContext;

public final class HintTextBox extends HintBox {

    public final int hintIndex;

    public HintTextBox(final AbstractGameCanvas canvas,
            int hintIndex) {

        super(canvas, stringsFor(hintIndex),
                intsFor(hintIndex), Colors.instance.primary);

        this.hintIndex = hintIndex;
    }

    /**
     * Index 1 gets one empty slot, index 2 gets two, and every other index, including 0, gets
     * three.
     */
    private static String[] stringsFor(final int index) {
        
        final Strings strings = Strings.instance;
        
        switch (index) {
            case 1:
                return new String[] {""};
            case 2:
                return new String[] {"", ""};
            default:
                return new String[] {"", "", ""};
        }
    }

    /**
     * Offsets are multiples of the font height. For example, with height 12, index 2 gets 60 and
     * 48, and the default case gets 36, 24 and 12.
     */
    private static int[] intsFor(final int index) {
        
        int y = FontInfo.instance.height;
        
        switch (index) {
            case 1:
                return new int[] {y * 4};
            case 2:
                return new int[] {y * 5, y * 4};
            default:
                return new int[] {y * 3, y * 2, y};
        }
    }

    @Override
    public final void updateHint() {

        switch (hintIndex) {
            case 0: {
                // The base text is set first, so the assignments below override slots 1 and 2. At
                // any other level the base text stays as it is.
                super.updateHint();

                final int level = canvas.world.gameInfo.level;

                if (level == 1) {
                    lines[1] = ("Shields Are Effective");
                    lines[2] = ("Against A Small Ship");
                } else if (level == 2) {
                    lines[1] = ("Hint: Mines Are");
                    lines[2] = ("A Defensive Weapon");
                } else if (level == 3) {
                    lines[1] = ("Hint: Green Laser");
                    lines[2] = ("Drops Are Important");
                } else if (level == 4) {
                    lines[1] = ("Hint: Bigger Ships");
                    lines[2] = ("Need Bigger Weapons");
                }

                break;
            }

            case 2: {
                // Requires the canvas to be a NamedLevelCanvas, and fills slots 0 and 1, which the
                // two-slot layout for index 2 provides.
                final NamedLevelCanvas levelCanvas = (NamedLevelCanvas) canvas;
                lines[0] = levelCanvas.title;
                lines[1] = levelCanvas.subtitle;
                break;
            }
            default: {
                super.updateHint();
                break;
            }
        }
    }

    @Override
    public final void draw(GraphicsContext graphics) {

        switch (hintIndex) {
            case 1: {
                super.draw(graphics);

                // Requires the canvas to be a HudCanvas. The HUD is drawn after the box, so it
                // appears on top.
                HudCanvas hudCanvas = (HudCanvas) canvas;

                hudCanvas.hudPainter.draw(graphics);
                return;
            }
            default:
                super.draw(graphics);
                return;
        }
    }
}
