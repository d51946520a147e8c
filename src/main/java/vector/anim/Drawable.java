package vector.anim;

import app.graphics.Surface;

/**
 * Minimal renderable unit used by vector animation playback.
 */
public interface Drawable {
	public void draw(Surface surface, int x, int y);

	/**
	 * Returns the unit to its start state; CharWriter's version does nothing.
	 */
	public void reset();
}
