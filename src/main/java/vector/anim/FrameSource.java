/*
 * Indexed, paintable source whose getFrame returns one frame's points by index.
 */
package vector.anim;

import app.paint.Paintable;

public interface FrameSource extends Indexed, Paintable {

    int[][] getFrame(int frameIndex);
}
