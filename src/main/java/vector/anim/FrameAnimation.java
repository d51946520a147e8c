/*
 * Steps through an array of Frames with the Counter cursor inherited from BaseAnimation,
 * reassigning currentFrame from cursor.index after every update, restart and seek. The constructor
 * builds the base angle from config.kind and derives ticksPerFrame from config.angle.
 */
package vector.anim;

import app.angle.Angle;
import app.graphics.Frame;
import util.Counter;

public class FrameAnimation extends BaseAnimation {

	public Frame frames[];
	public Frame currentFrame;

	public int ticksPerFrame;

	public FrameAnimation(AnimationConfig config) {
		super(Angle.fromShort((short) config.kind));

        try {
            this.frames = config.frames;
            int size = frames.length;
            cursor = new Counter(size);
            angle.setStep(0);

            currentFrame = frames[cursor.index];

            Angle.fromShort((short) config.kind);
            // For example, an angle of 360 with an increment of 45 gives 8 ticks, which must equal
            // cursor.count or the constructor throws.
            ticksPerFrame = config.angle / angle.increment.value;
            angle.setStep(0);

            if(ticksPerFrame != cursor.count) {
                throw new Exception("Wrong Number of Frames");
            }
        } catch (Throwable t) {
            // Any failure, including the checked Exception above, leaves the constructor unchecked
            // through rethrow.
            throw rethrow(t);
        }
	}

    @Override
	public final void update() {
		super.update();
		currentFrame = frames[cursor.index];
	}

    @Override
	public final void restart() {
		super.restart();
		currentFrame = frames[cursor.index];
	}

	@Override
	public final void seek(int index) {
		super.seek(index);
		currentFrame = frames[cursor.index];
	}

	@Override
	public final int getSize() {
		return cursor.count;
	}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
