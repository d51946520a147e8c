/*
 * A LifeCounter subtype that passes count and max straight to it.
 */
package app.hud.range;

import lives.LifeCounter;

public class MeterRange extends LifeCounter {

    public MeterRange(short count, short max) {
        super(count, max);
    }
}
