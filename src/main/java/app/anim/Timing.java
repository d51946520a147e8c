package app.anim;

import position.Position;

/**
 * How long a pooled effect lasts: duration in steps, step per frame, and the effect it starts.
 */
public class Timing extends Position {

    public int duration;
    public int step = 1;
    public int effectId;
}
