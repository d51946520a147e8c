/*
 * Builds a single glyph sheet when the class is initialized. The static block first passes two
 * nested point tables through FrameMirror and SpriteUtil.offsetFrameTable, discarding both
 * results, then offsets a flat point list and wraps it with fixed numbers into the public glyphs
 * field.
 */
package app.glyphs;

import graphics.sprite.SpriteUtil;

import vector.anim.FrameMirror;

/**
 * Instances carry no state; all work runs once, the first time the class is initialized.
 */
public final class GlyphTableTwo {

    /**
     * Assigned exactly once, at the end of the static block, so the first read of this field runs
     * both table calls above before it.
     */
    public static final sheet.GlyphSheet glyphs;

    static {
        /* MIRRORED FRAME TABLES (return values are not used) */

        SpriteUtil.offsetFrameTable(
                FrameMirror.INSTANCE.mirrorFrames(new int[][][] {
                        {{20, 25}, {19, 22}, {1000, 1000}, {22, 6}, {22, 11}, {1000, 1000}, {21, 7}, {21, 7},
                                {1000, 1000}, {21, 22}, {20, 25}, {1000, 1000}, {22, 11}, {18, 11}, {1000, 1000},
                                {18, 11}, {18, 6}, {1000, 1000}, {19, 22}, {19, 15}, {1000, 1000}, {20, 14}, {24, 17},
                                {28, 16}, {29, 15}, {1000, 1000}, {20, 11}, {21, 15}, {21, 22}, {1000, 1000}, {20, 14},
                                {21, 19}, {24, 19}, {25, 18}, {1000, 1000}, {20, 1}, {18, 2}, {17, 5}, {23, 5},
                                {22, 2}, {20, 1}, {1000, 1000}, {19, 15}, {19, 11}, {1000, 1000}},
                }));
        // Of the six frames here, the second holds only the {1000, 1000} pair, the fifth repeats
        // the third and the sixth repeats the fourth.
        SpriteUtil.offsetFrameTable(
                FrameMirror.INSTANCE.mirrorFrames(new int[][][] {
                        {{20, 25}, {20, 39}, {1000, 1000}, {20, 39}, {22, 39}, {1000, 1000}},
                        {{1000, 1000}},
                        {{20, 25}, {21, 32}, {21, 38}, {23, 38}, {1000, 1000}, {20, 25}, {19, 32}, {16, 37}, {18, 38},
                                {1000, 1000}},
                        {{20, 25}, {18, 31}, {15, 35}, {16, 37}, {1000, 1000}, {20, 25}, {23, 31}, {22, 37}, {24, 38},
                                {1000, 1000}},
                        {{20, 25}, {21, 32}, {21, 38}, {23, 38}, {1000, 1000}, {20, 25}, {19, 32}, {16, 37}, {18, 38},
                                {1000, 1000}},
                        {{20, 25}, {18, 31}, {15, 35}, {16, 37}, {1000, 1000}, {20, 25}, {23, 31}, {22, 37}, {24, 38},
                                {1000, 1000}},
                }));

        /* GLYPH FRAMES */

        int[][] frames = {
                {20, 25}, {19, 22}, {1000, 1000}, {22, 6}, {22, 11}, {1000, 1000}, {21, 7}, {21, 7}, {1000, 1000}, {21, 22},
                {20, 25}, {1000, 1000}, {22, 11}, {18, 11}, {1000, 1000}, {18, 11}, {18, 6}, {1000, 1000}, {19, 22}, {19, 15},
                {1000, 1000}, {20, 14}, {24, 17}, {28, 16}, {29, 15}, {1000, 1000}, {20, 11}, {21, 15}, {21, 22}, {1000, 1000},
                {20, 14}, {21, 19}, {24, 19}, {25, 18}, {1000, 1000}, {20, 1}, {18, 2}, {17, 5}, {23, 5}, {22, 2}, {20, 1},
                {1000, 1000}, {19, 15}, {19, 11}, {1000, 1000}, {20, 25}, {20, 39}, {1000, 1000}, {20, 39}, {22, 39},
                {1000, 1000},
        };
        // The frames list is the single frame of the first table followed by the first frame of
        // the second, {20, 25} through the closing {1000, 1000}; editing one without the other
        // makes them differ.
        glyphs = new sheet.GlyphSheet(24, 40, SpriteUtil.offsetFrames(frames), 2);
    }

}
