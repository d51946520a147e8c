/*
 * Describes a grid of columns by rows cells cut from an image whose size must be an exact multiple
 * of the cell size. The frame size is the whole grid in pixels.
 */
package app.sprite;

import java.lang.reflect.Array;

import graphics.Image;

public final class CellGrid extends FrameBase {

	public int defaultDelay = 20;

	public Image image;
	public final int columns;
	public final int rows;
	public int cellWidth, cellHeight;
	public int cellCount;

	public int[][] cells;

	public final int cellsPerRow;

	public CellGrid(int width, int height, int cellW, int cellH, Image image) {
		// The super call runs before the checks below. For example, 10 columns of 16-pixel cells
		// give a width of 160, and a zero count or cell size is rejected first by FrameBase.
		super(width * cellW, height * cellH);

		if (image == null) {
			throw new NullPointerException();
		} else if ((width <= 0) || (height <= 0) || (cellH <= 0) || (cellW <= 0)) {
			throw new IllegalArgumentException(width + " <= 0 " + height + " <= 0 " + cellH + " <= 0 " + cellW + " <= 0");
		} else if ((image.getWidth() % cellW != 0) || (image.getHeight() % cellH != 0)) {
			throw new IllegalArgumentException(image.getWidth() + " % " + cellW + " != 0 " + image.getHeight() + " % " + cellH + " != 0");
		}

		this.image = image;
		this.columns = width;
		this.rows = height;
		this.cellWidth = cellW;
		this.cellHeight = cellH;

		final int cellsPerRow = image.getWidth() / cellWidth;

		// A 64 by 32 image with 16 by 16 cells, for example, gives 2 rows times 4 per row, so 8
		// cells.
		this.cellCount = (image.getHeight() / cellHeight) * cellsPerRow;

		// A rows by columns table that starts with every value zero.
		this.cells = (int[][]) Array.newInstance(int.class, new int[] { rows, columns });

		this.cellsPerRow = image.getWidth() / cellWidth;
	}
}
