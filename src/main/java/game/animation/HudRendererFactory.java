/*
 * A FixedRendererFactory for the given morphing shape that adds nothing to it.
 */
package game.animation;

import vector.anim.FixedRendererFactory;
import vector.anim.MorphingShape;

public final class HudRendererFactory extends FixedRendererFactory {

    public HudRendererFactory(MorphingShape shape) {
        super(shape);
    }
}
