package targeting;

import platform.GraphicsContext;

/**
 * A weapon with a target sprite drawn at its owner.
 */
public interface TargetHolder extends m3.Effect {

    void attach(GraphicsContext canvas);
}
