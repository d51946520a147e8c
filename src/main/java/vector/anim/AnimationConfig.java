/*
 * Bundles the frames, kind and angle for FrameAnimation; the constructor sets angle to 360 and
 * both offsets to zero.
 */
package vector.anim;

import app.graphics.Frame;

public final class AnimationConfig {

	public Frame[] frames;
	public int kind;
	public int angle;

	public int offsetX;
	public int offsetY;

	public AnimationConfig(Frame[] frames, int kind) {

		this.frames = frames;
		this.kind = kind;

		this.angle = 360;

		this.offsetX = 0;
		this.offsetY = 0;
	}
}
