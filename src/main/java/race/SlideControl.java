/*
 * Extends scroll.ScrollState with separate left and right Timer objects, both constructed with 0.
 */
package race;

import clock.Timer;

public final class SlideControl extends scroll.ScrollState {

    public final Timer leftTimer = new Timer(0);
    public final Timer rightTimer = new Timer(0);

    public SlideControl(int kind) {
        super(kind);
    }
}
