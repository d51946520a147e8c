package vector.anim;

import platform.GraphicsContext;

/**
 * Minimal renderable unit used by vector animation playback.
 */
public interface Drawable {
	public void draw(GraphicsContext surface, int x, int y);

	/**
	 * Returns the unit to its start state; CharWriter's version does nothing.
	 */
	public void reset();
}
