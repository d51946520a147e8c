package vector.anim;

import app.angle.Angle;
import util.Counter;

/** Hands out a car part: 36 frames of 10 degrees that draw nothing, turning with the car. */
public final class SimpleRendererFactory implements RendererFactory {

    @Override
    public CharWriter createRenderer() {
        BaseAnimation part = new BaseAnimation(Angle.fromShort((short) 10));
        part.cursor = new Counter(36);
        return part;
    }
}
