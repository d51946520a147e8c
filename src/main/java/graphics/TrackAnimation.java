package graphics;

import render.SpriteState;

/**
 * A renderer that draws the state (image or colour) it is set to.
 */
public interface TrackAnimation {

    void setTrack(SpriteState state);
}
