/*
 * Mirrors vector frames left to right about x = 20. mirrorFrames turns each int[][] frame into an
 * ObjectList of Points and appends a mirrored copy of every frame after all the originals. It then
 * converts the doubled list back to int[][][] through DebugLog.toFrames. On an exception it logs
 * and returns null.
 */
package vector.anim;

import android.util.Log;
import app.angle.AngleUtil;
import geometry.Point;
import geometry.Range;
import app.logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;
import collection.ObjectList;

public final class FrameMirror {

    public static final FrameMirror INSTANCE = new FrameMirror();


	public static ObjectList mirrorPoints(
            ObjectList points) {

		AngleUtil angleUtil = AngleUtil.INSTANCE;

        ObjectList newFrame = new ObjectList();

		int size = points.size;

		for (int index = 0; index < size; index++) {

            Point point = (Point)points.items[index];

            // Points whose x is 1000 are break markers and are copied unchanged.
            if(point.x() != 1000) {
				int x = point.x();
				int y = point.y();

				int mirroredX;

				// Both branches compute 40 - x: x = 25 gives 15, and x = 12 gives 28. The y value
				// is kept.
				if (x > 20) {
					mirroredX = 20 - (x - 20);
				} else {
					mirroredX = 20 + (20 - x);
				}

				point = Range.INSTANCE.point(
                        mirroredX,
                        y);
            }

            newFrame.add(point);
		}

        return newFrame;
	}

	public final int[][][] mirrorFrames(int[][][] frames) {

		try {

			ObjectList duplicate =
				new ObjectList(frames.length);

            // COLLECTION DE COLLECTION (array de array)
			for (int frameIndex = 0; frameIndex < frames.length; frameIndex++) {
                
                // QUANTITE DE POINTERS EM CADA FRAME
				ObjectList points = new ObjectList(frames[frameIndex].length);
                
				for (int pointIndex = 0; pointIndex < frames[frameIndex].length; pointIndex++) {
                    
					int dx = frames[frameIndex][pointIndex][0];
					int dy = frames[frameIndex][pointIndex][1];

                    points.add(Range.INSTANCE.point(
							dx,
							dy));
                }
                
                duplicate.add(points);
			}

			// The bound is the original frame count, so this loop mirrors only the originals even
			// though duplicate grows as it runs. For 3 frames, the result holds frames 0–2
			// followed by their mirrors at 3–5.
			for(
                    int index = 0;
                    index < frames.length;
                    index++) 
            {
                duplicate.add(
						mirrorPoints(
								(ObjectList)duplicate.items[index]));
			}


            return DebugLog.toFrames(duplicate);
		} catch (Exception e) {
            // The lock object serialises log calls; after logging, the method falls through to
            // return null.
            synchronized (LogLock.class) {
                Log.i("org.example", LogFormatter.INSTANCE.format("getInstance", "Exception", e));
            }
		}

		return null;
	}
}
