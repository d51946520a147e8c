/*
 * Paints in one of two modes fixed by the constructor. Mode 1 holds a TextBox as target and a
 * Vector as content; it fills a foreground-coloured panel, draws the box's wrapped lines on
 * background strips, rules a separator and paints contents below it. Mode 0 holds the RaceGame as
 * target and a StartLightStrip as content, and draws that strip's current frame.
 */
package game.racer;

import color.BasicColor;

import graphics.Image;
import platform.GraphicsContext;
import graphics.Font;

import java.util.Vector;

import displayinfo.DisplayInfo;

import logging.LogLock;

import racing.StartLightStrip;

import text.TextBox;

import ui.Paintable;

public class StatusWidget extends Paintable {

    public StatusWidget(BasicColor foreground, BasicColor background) {
        this.mode = 1;
        this.content = new Vector<Object>();
        this.target = new TextBox("", foreground, background);
    }


    public StatusWidget(RaceGame racegame) {
        mode = 0;
        target = racegame;
        Image image = resources.Resources.manager.getImage("/startlightsprite.png");
        int width = image.getWidth();
        // Each frame is a third of the sheet's height, so a 90-pixel-tall image gives 30-pixel
        // frames.
        int height = image.getHeight() / 3;
        content = new StartLightStrip(image, width, height, racegame);
    }

    public int getWidth() {
        prepare();
        throw null;
    }

    public final void prepare() {
        throw null;
    }

    public int paintContents(GraphicsContext g) {
        throw null;
    }

    @Override
    public void paint(GraphicsContext g)
    {
        // Any mode other than 0 takes this text branch, which here means mode 1.
        switch (mode) {
            default:
                TextBox label = (TextBox) target;

                g.setColor(label.foreground.rgb);
                g.fillRect(0, 0, getWidth(),
                        DisplayInfo.instance.sizes[1]
                );

                g.setColor(label.background.rgb);
                g.translate(0, 0);

                int textY;
                if (label.text == null) {
                    textY = 0;
                } else {
                    // Locking the label keeps lineCount and lineEnds consistent while this method
                    // computes and reads them.
                    synchronized (label) {
                        // A lineCount of -1 marks lines not yet computed, so computeLines is
                        // called to fill them first.
                        if (label.lineCount == -1) {
                            label.computeLines();
                        }

                        Font font = Font.defaultFont;
                        int index = 0;
                        textY = 0;

                        // Each line spans from the previous end to lineEnds[i]; for text
                        // "abcdefgh" with ends {3, 6} this draws "abc" at y 0 and "def" one font
                        // height lower.
                        for (int i = 0; i < label.lineCount; i++) {
                            g.setColor(label.background.rgb);
                            g.fillRect(0, textY, label.width,
                                    font.getHeight());

                            g.setColor(label.foreground.rgb);
                            g.drawSubstring(label.text,
                                    index, label.lineEnds[i] - index,
                                    0, textY);

                            index = label.lineEnds[i];
                            textY += font.getHeight();
                        }
                        // Text left after the last line end, "gh" in that example, is drawn as one
                        // more line.
                        if (index != label.text.length()) {
                            g.setColor(label.background.rgb);
                            g.fillRect(0, textY, label.width, font.getHeight());
                            g.setColor(label.foreground.rgb);
                            String s = label.text;
                            g.drawSubstring(s,
                                    index, s.length() - index,
                                    0, textY);

                            textY += font.getHeight();
                        }
                    } // synchronized
                }
                int y = textY + 0;

                // The separator sits 4 pixels below the label's own height, not below textY.
                g.drawLine(0, label.getHeight() + 4, getWidth(), label.getHeight() + 4);
                // Shifting the origin by the text height plus 5 makes paintContents draw below the
                // separator; the reverse translate afterwards restores the caller's origin.
                y += 5;
                g.translate(0, y + 0);

                paintContents(g);

                g.translate(0, -y);

                break;

            case 0:
                StartLightStrip lights = (StartLightStrip) content;
                // Copies the current frame's rectangle, located through frameX and frameY, to the
                // strip's x and y position.
                g.drawRegion(lights.image, lights.frameX[lights.frame], lights.frameY[lights.frame], lights.width, lights.height, lights.x, lights.y, 20);
                break;
        }

    }

    /**
     * Set once by the constructor; it also decides what content and target hold.
     */
    public final int mode;
    public Object content;
    public Object target;

}
