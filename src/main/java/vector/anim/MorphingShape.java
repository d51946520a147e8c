/*
 * Draws one frame of vector points as connected lines. draw applies the paint through Painter,
 * then paintLines joins neighbouring points of the frame at cursor.index, offset by x and y. The
 * Counter cursor is moved only by step, seek and reset. getFrame, getIndex and getLength give
 * builders such as FrameBuilderSource access to the current points.
 */
package vector.anim;

import android.util.Log;
import platform.GraphicsContext;
import logging.LogFormatter;
import logging.LogLock;
import app.paint.Paint;
import app.render.Painter;
import util.Counter;

public class MorphingShape extends BaseShape implements FrameSource {

	public Paint paint;

	public int[][][] frames;
	public Counter cursor;

    public final Painter painter = Painter.INSTANCE;

	public MorphingShape(int[][][] frames, Paint paint) {
		this.frames = frames;
		int size = frames.length;
		cursor = new Counter(size);
        this.paint = paint;
	}

	/**
	 * Wraps a single point list as a one-frame array with a one-step cursor, copying only the
	 * first two coordinates of each point.
	 */
	public MorphingShape(int[][] frames, Paint paint) {

		int[][][] framesList = new int[1][frames.length][2];
		this.frames = framesList;

		int size = framesList.length;
		cursor = new Counter(size);

		for (int index = 0; index < frames.length; index++) {
			framesList[0][index][0] = frames[index][0];
			framesList[0][index][1] = frames[index][1];
		}

		this.paint = paint;
	}

    @Override
	public void draw(GraphicsContext surface, int x, int y) {
        // The paint is applied before the lines so that they are drawn with it.
        painter.paint(surface, paint);
		paintLines(surface, x, y);
	}

	public final void paintLines(GraphicsContext surface, int x, int y) {

		try {
			int[][] points = frames[cursor.index];
			int lastIndex = points.length - 2;

            int[] firstPoint;
            int[] prevPoint;
            int pointX;
            int pointY;

			// Walks point pairs from the end toward index 0, drawing each line from points[index + 1]
			// to points[index].
			for (int index = lastIndex; --index >= 0;) {
				firstPoint = points[index];
				prevPoint = points[index + 1];

				pointX = firstPoint[0];
				pointY = firstPoint[1];

                // 1000 marks a break between line strips
                if (pointX == 1000) {
					// The next pair would start at the marker itself and draw a line from x =
					// 1000. The extra decrement, together with the loop's own, skips that pair so
					// separate strips are never joined.
					index--;
					continue;
				}

				surface.drawLine(
						prevPoint[0] + x,
						prevPoint[1] + y,
						pointX + x,
						pointY + y
				);
			}
		} catch (Exception e) {
            // Any exception, such as an index outside the frames, stops drawing for this call and
            // is only logged.
            synchronized (LogLock.class) {
                Log.i("org.example", LogFormatter.INSTANCE.format("paintVectors", "Exception", e));
            }
		}
	}

    @Override
	public final int[][] getFrame(int frameIndex) {
		return frames[frameIndex];
	}

    @Override
	public final int getLength() {
		return frames.length;
	}

    @Override
	public final int getIndex() {
		return cursor.index;
	}

    @Override
	public final void reset() {
        // Reset, seek and step act only on the cursor; the frames themselves are never changed.
        cursor.reset();
    }

    @Override
	public final void seek(int index) {
        cursor.seek(index);
    }

    @Override
	public final void step() {
        cursor.step();
    }

    @Override
	public final Paint getPaint() {
		return paint;
	}

    @Override
	public final void setPaint(Paint paint) {
		this.paint = paint;
	}

    @Override
    public final int getSize() {
        return frames.length;
    }
}
