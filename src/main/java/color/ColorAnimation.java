package color;

import render.SpriteState;

/**
 * A renderer that draws in the state (colour) it is set to.
 */
public interface ColorAnimation {

    void setTrack(SpriteState state);
}
