package m3;

import vector.anim.CharWriter;

/**
 * A weapon as the HUD sees it: its sprite is its target.
 */
public interface Effect extends parts.Part {

    CharWriter getTarget();

    default Object getSprite() {
        return getTarget();
    }
}
