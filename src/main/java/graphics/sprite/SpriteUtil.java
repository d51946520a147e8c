/*
 * Sprite helpers: a table of frame offset pairs ended by a 1000 sentinel, copies of such tables
 * with x shifted by -16, angle wrapping into 0 to 359, and bitmap scaling through an Android
 * Matrix. onLoad and onPaint are empty, so instances do nothing on load or paint unless a subclass
 * overrides them.
 */
package graphics.sprite;

import image.Bitmap;

import grid.GridCell;

import logging.DebugLog;

import resource.ResourceContext;

import timing.Animator;

public class SpriteUtil {

    public static final SpriteUtil plainInstance = new SpriteUtil();
    public static final Animator sizeLimits = new Animator(18, 0);
    public static final SpriteUtil alternateInstance = new SpriteUtil();
    public static final SpriteUtil otherInstance = new SpriteUtil();
    /**
     * One group of 20 x, y pairs followed by the {1000, 1000} end marker.
     */
    public static int frameOffsets[][][] = {
        {
            { 2, 1 }, { 3, 2 }, { 3, 2 }, { 4, 1 }, { 4, 1 }, { 5, 1 }, { 5, 1 },
            { 6, 2 }, { 6, 2 }, { 6, 3 }, { 6, 3 },
            { 3, 6 }, { 3, 6 },
            { 0, 3 }, { 0, 3 }, { 0, 2 }, { 0, 2 }, { 1, 1 }, { 1, 1 }, { 2, 1 },
            {
            1000, 1000
        }
        },};

    /**
     * Returns a new two-column table: each x drops by 16 and y is copied, so {2, 1} becomes {-14,
     * 1}; a row whose x is 1000 becomes {1000, 1000} whatever its y.
     */
    public static int[][] offsetFrames(int[][] frames) {
        int[][] result = new int[frames.length][2];
        for (int i = 0; i < frames.length; i++) {
            if (frames[i][0] != 1000) {
                result[i][0] = (frames[i][0] - 16 + 0);
                result[i][1] = (frames[i][1] + 0);
            } else {
                result[i][0] = 1000;
                result[i][1] = 1000;
            }
        }
        return result;
    }

    /**
     * Builds a copy of the given table with the x offsets shifted by 16.
     * The copy is not stored anywhere.
     */
    public static void offsetFrameTable(int oldFrameOffsets[][][]) {
        int[][][] shiftedOffsets = new int[oldFrameOffsets.length][][];
        for (int i = 0; i < oldFrameOffsets.length; i++) {
            // Each group keeps its own length, and the same sentinel rule as offsetFrames applies.
            shiftedOffsets[i] = new int[oldFrameOffsets[i].length][2];
            for (int j = 0; j < oldFrameOffsets[i].length; j++) {
                if (oldFrameOffsets[i][j][0] != 1000) {
                    shiftedOffsets[i][j][0] = (oldFrameOffsets[i][j][0] - 16 + 0);
                    shiftedOffsets[i][j][1] = (oldFrameOffsets[i][j][1] + 0);
                } else {
                    shiftedOffsets[i][j][0] = 1000;
                    shiftedOffsets[i][j][1] = 1000;
                }
            }
        }
    }

    /**
     * Steps by 360 until the angle lies in 0 to 359: 725 becomes 365 then 5, and -30 becomes 330.
     */
    public short toFrameAngle(int angle) {
        while (angle > 359) {
            angle -= 360;
            // The cast keeps each intermediate value in short range; the log records a value still
            // out of range after a step.
            angle = (short) angle;
            if (angle > 359) {
                DebugLog.put(Integer.toString(angle), this, "adjustAngleToFrameAngle >");
            }
        }

        while (angle < 0) {
            angle += 360;
            angle = (short) angle;
            if (angle < 0) {
                DebugLog.put(Integer.toString(angle), this, "adjustAngleToFrameAngle <");
            }
        }

        return (short) angle;
    }

    public short wrapDegrees(int angle) {
        return toFrameAngle(angle);
    }

    public void onLoad(ResourceContext spritefactory, GridCell gridcell) throws Exception {
    }

    public void onPaint(ResourceContext spritefactory, GridCell gridcell, int id) {
    }

    public SpriteUtil() {
    }

    /**
     * Target size is each ratio times the source size, truncated: ratios 2/1 and 3/2 on a 50×40
     * bitmap give 100×60. The flag picks the name passed to createImage, either the class name or
     * "createImage".
     */
    public static Bitmap scaleImage(SpriteFactory spritefactory, Bitmap cloneableimage, float widthMultiplier, float alternateWidth, float heightMultiplier, float heightPrime, boolean useClassNameHash) {
        try {
            float widthRatio = widthMultiplier / alternateWidth;
            float heightRatio = heightMultiplier / heightPrime;
            Bitmap image = spritefactory.createImage(
                   (int) (widthRatio *
                    cloneableimage.bitmap.getWidth()),
                    (int) (heightRatio * cloneableimage.bitmap.getHeight()),
                    useClassNameHash ? SpriteUtil.class.getName() : "createImage");

            // Drawing needs a mutable bitmap; otherwise the exception is rethrown unchecked by the
            // catch below.
            if (!image.bitmap.isMutable()) {
                throw new Exception("Not Mutable");
            }

            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(widthRatio, heightRatio);

            // The scale goes onto the canvas first so the drawImage at 0, 0 is resized by the same
            // ratios.
            image.canvas.concat(matrix);

            image.graphics.drawImage(
                    0, 0, 0, cloneableimage);

            return image;
        } catch (Exception e) {
            // passed on unchanged without declaring it
            throw SpriteUtil.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unwrapped while
     * callers need not declare checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
