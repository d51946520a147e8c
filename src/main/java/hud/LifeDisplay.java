/*
 * Exposes icon.LifeDisplay under the hud package, adding nothing.
 */
package hud;

import lives.LifeCounter;

import vector.anim.CharWriter;

public class LifeDisplay extends icon.LifeDisplay {

    public LifeDisplay(CharWriter icon, LifeCounter lives) {
        super(icon, lives);
    }
}
